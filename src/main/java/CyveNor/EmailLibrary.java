package CyveNor;

import Templet.VservManager;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Builds and shows the canvas in the constructor, so the canvas exists before startApp is called.
 */
public class EmailLibrary extends MIDlet
{
EmailCanvas MC;
/**
 * Static self-reference so EmailCanvas can reach the display for its send alerts.
 */
public static  EmailLibrary EmailLibrary;
static Hashtable configHashTable;

public EmailLibrary(){     
		EmailLibrary = this;
		MC = new EmailCanvas(this);
		Display.getDisplay(this).setCurrent(MC);	 
}
protected void startApp() 
{
	
}
protected void destroyApp(boolean unconditional) 
{
	
}
	protected void pauseApp() {
	}

	void midpStop() 
	{
		destroyApp(false);
		
		// Same ad settings as the canvas uses on unsupported screens; showAtEnd shows the ad
		// screen when stopping.
		configHashTable =new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure","false");
		configHashTable.put("zoneId","YOUR_ZONE_ID");
		configHashTable.put("viewMandatory","true");
		configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition","0");
		configHashTable.put("staticAdTemplate","staticAd_end.txt"); 
		configHashTable.put("showAds","true");	
		
		new VservManager(this,configHashTable).showAtEnd(); 		 
	}
	
	// GO TO MENU SCREEN
	 void StartMenuScreen ()
	{
	}
	 
	 void StartGameScreen()
	 {
		 System.out.println("Start Game Screen");
	 }
	 // open Internet url
	 public void iOpenUrl(String URL)
	 {
		 System.out.println("oepn URL"+URL);
		 try
		 {
			 // A failed request is swallowed, so the caller cannot tell whether the URL opened.
			 platformRequest(URL);
		 }
		 catch (Exception e)
		 {
		 }
	 }
}

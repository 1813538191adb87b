/*
 * Runs the share menu as a MIDlet. The constructor builds an EmailCanvas, gives it a sample text,
 * passes itself and the canvas as the return target, loads each menu image pair, and shows the
 * canvas. The lifecycle methods are empty. midpStop hands over to VservManager.showAtEnd, and
 * iOpenUrl passes a URL to the platform.
 */
package CyveNor;

import Templet.VservManager;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmailLibrary extends MIDlet
{
EmailCanvas canvas;
/**
 * Static self-reference to the running library MIDlet.
 */
public static  EmailLibrary instance;
static Hashtable configHashTable;

public EmailLibrary(){     
		instance = this;
		// The canvas is created and shown from the constructor, so startApp has nothing left to
		// do.
		canvas = new EmailCanvas(this);
		// The library's one example: a sample text, this MIDlet, and the shipped images.
		canvas.PassText("Hold hands when you walk together.", "Shared with love.", "A tip for you");
		// Passes the canvas itself as the screen to return to, so the back item re-shows the menu.
		canvas.EmailInfo(canvas.Currentscreen, canvas, this);
		Image[] items = new Image[EmailCanvas.MaxMenuItem];
		Image[] selectedItems = new Image[EmailCanvas.MaxMenuItem];
		try {
			for (int i = 0; i < EmailCanvas.MaxMenuItem; i++) {
				// Files are numbered from 1; for example, i = 0 loads /res/email/1.png and its
				// selected form /res/email/1s.png.
				items[i] = Image.createImage("/res/email/" + (i + 1) + ".png");
				selectedItems[i] = Image.createImage("/res/email/" + (i + 1) + "s.png");
			}
			canvas.PassImages(Image.createImage("/res/background.png"), items, selectedItems);
		} catch (IOException e) {
			System.out.println("LOAD EXCEPTION");
		}
		Display.getDisplay(this).setCurrent(canvas);	 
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
			 // Any exception from the platform request, such as a URL it cannot handle, is
			 // ignored.
			 platformRequest(URL);
		 }
		 catch (Exception e)
		 {
		 }
	 }
}

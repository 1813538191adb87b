/*
 * Shows a full-screen, image-based share menu with three entries: SMS, email and back. Up/down
 * keys and touches move a 1-based selection, and OK opens an LCDUI Form. SMS goes out through the
 * wireless messaging API, and email goes out as a form-encoded HTTP POST whose fields nest one
 * JSON document inside another. Callers must call PassText, EmailInfo and PassImages first, since
 * painting, the forms and every Display call rely on the text, images and MIDlet they store. On
 * screens smaller than 176x208, a logo and message are shown instead, and every key press or touch
 * hands control to VservManager.showAtEnd.
 */
package CyveNor;

import Templet.VservManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class EmailCanvas extends Canvas implements CommandListener
{
	/**
	 * Id of the menu screen; Currentscreen is compared against it before drawing or routing keys
	 * and touches.
	 */
	int EmailMenuScreen = 1;
	/**
	 * Null whenever no repaint timer is running; startTimer and endTimer use that to avoid
	 * creating two timers.
	 */
	Timer AnimationTimer;
	// current screen 
	int Currentscreen = EmailMenuScreen;
	// screen H & W
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	// one button hight
	// to calculate one button is selected base on pointer coordinates
	int OneMenuHight = 30;
	// gap b/w two menus
	int 
	MenuGap = 0;
	// max no of menus
	public static int MaxMenuItem = 3;
	int StartPosXMenuItem = screenW/2 ;
	/**
	 * Centres the whole menu block vertically; with the defaults this is 320/2 - (30*3 + 0)/2 =
	 * 160 - 45 = 115.
	 */
	int StartPosYMenuItem = ((screenH/2) - (OneMenuHight*MaxMenuItem + MenuGap*(MaxMenuItem- 1))/2) ;
	// selected Menu
	int selectedMenu = 1;
	// min no of menu	
	int selectedMenuMinValue;
	// max no of menu
	int selectedMenuMaxValue;
	// menu images
	Image MenuImage [] = new Image[MaxMenuItem];
	/**
	 * Reloaded from the resource on every small-screen paint.
	 */
	Image logo;
	static Image back;
	Image MenuImageSelected [] = new Image[MaxMenuItem];
	Image BackGround;		
	/**
	 * The MIDlet given to the constructor; it is used only when handing over to VservManager.
	 */
	MIDlet AppMidlet;
	/**
	 * Set by EmailInfo; every Display lookup for forms and alerts uses this one, so it must be set
	 * before OK is pressed.
	 */
	MIDlet SavedMiDlet;
	/**
	 * True when the canvas is at least 176 wide and 208 high; it gates painting, keys and touches.
	 */
	boolean screen_size;
	
	String TextMsg = "";
	String TextSub = "";
	
	int SavedCurrentScreen ;
	/**
	 * Screen that GoBack returns to.
	 */
	Canvas SavedCanvas;
	
	Form smsForm;
	Form emailForm;
	TextField numberField;
	TextField messageField;
	TextField emailField;

	/**
	 * Commands are matched by identity in commandAction; cmdBack is recreated by each form, so it
	 * always refers to the most recently built one.
	 */
	Command cmdOk;	
	Command cmdBack;				
	Command cmdEmailOk;
	
	static Hashtable configHashTable;
	
	/**
	 * Recomputes the size flag and the menu origin, but keeps OneMenuHight, so the item height
	 * from PassImages still applies.
	 */
	protected void sizeChanged(int w, int h) {
		if (w >= 176
				&& h >= 208)
		{
			screen_size = true;			
		}
		else
		{
			screen_size = false;			
		}  
			screenH = h;
			screenW = w; 					
		StartPosXMenuItem = screenW/2 ;
		StartPosYMenuItem = ((screenH/2) - (OneMenuHight*MaxMenuItem + MenuGap*(MaxMenuItem- 1))/2) ;
	}
	
	/**
	 * Reads the real size after switching to full-screen mode, but leaves the menu origin at its
	 * field-initializer value until PassImages or sizeChanged recalculates it.
	 */
	public EmailCanvas(MIDlet appMidlet)
	{
		setFullScreenMode(true);
		
		if (this.getWidth() >= 176
					&& this.getHeight() >= 208)
			{
				screen_size = true;			
			}
		else
		{
			screen_size = false;			
		}  				 
			screenH = this.getHeight();
			screenW = this.getWidth(); 	
		
		AppMidlet = appMidlet;
		
		// The repaint timer starts here already, before the canvas is shown; showNotify and
		// hideNotify start and stop it afterwards.
		startTimer();
		// initialize min & max value of menu
		selectedMenuMinMaxValue();
		

		
	}
	public void ChangeLibraryInfo()
	{
			
	}
	/**
	 * The joined text becomes both the prefilled SMS text and the email body; the subject is used
	 * only for email.
	 */
	public void PassText(String Message,String MessageSign,String subject)
	{
		TextSub = subject;
		TextMsg = Message + " \n" + MessageSign;
		
	}
	// stores the caller's screen, canvas and MIDlet
	public void EmailInfo(int PassedCurrentScreen,Canvas PassedCanvas,MIDlet PassedMiDlet)
	{
		SavedCurrentScreen =  PassedCurrentScreen ;
		SavedCanvas = PassedCanvas;
		// SavedCurrentScreen is only stored; SavedCanvas and SavedMiDlet are the values GoBack and
		// the forms use.
		SavedMiDlet = PassedMiDlet;
			System.out.println("screen Width: "+screenW);	
			System.out.println("screen Height: "+screenH);
        repaint();
	}
	// passed background image
	// & menu items in arrays from library
	public void PassImages(Image Paasedbackground, Image[] PassedMenuItems, Image[] PassedSelectedMenuItems)
	{
		// The loop copies exactly MaxMenuItem entries from each array; if an exception is thrown,
		// the entries after the failing one and the background are left unchanged.
		try
		{
			for ( int i = 0 ; i < MaxMenuItem ; i++)
			{
				System.out.println("Loading "+i);
				MenuImage [i] = PassedMenuItems [i];
				MenuImageSelected [i] = PassedSelectedMenuItems [i];										
			}		
			BackGround = Paasedbackground;
		}
		catch (Exception e)
		{
			System.out.println("IMAGE ERROR");
		}		
		// Every item is laid out with the first image's height; for example, 40-pixel items on
		// 240x320 start at 160 - (40*3)/2 = 100.
		OneMenuHight = MenuImage [0].getHeight();
		StartPosXMenuItem = screenW/2 ;
		StartPosYMenuItem = ((screenH/2) - (OneMenuHight*MaxMenuItem + MenuGap*(MaxMenuItem- 1))/2) ;				
	}
	// min & max value of menu
	void selectedMenuMinMaxValue ()
	{
		// Selection numbers are 1-based, from 1 to MaxMenuItem, matching the cases in HandelOKKey.
		selectedMenuMinValue = 1;
		selectedMenuMaxValue = MaxMenuItem;
	}
	
	/**
	 * Runs the Animation task after 10 ms and then every 500 ms; a cancelled java.util.Timer
	 * cannot be rescheduled, so endTimer drops it and a new one is created here.
	 */
	void startTimer ()
	{						
			if ( AnimationTimer == null)
			{
				AnimationTimer = new Timer ();			
				AnimationTimer.schedule(new Animation(this),10,500);
			}		
	}		
	void endTimer ()
	{
		if ( AnimationTimer != null)
		{
			AnimationTimer.cancel();
			AnimationTimer = null;
		}
	}
	// The repaint timer runs only while the share menu is on screen.
	protected void showNotify()
	{
		startTimer();
	}
	protected void hideNotify()
	{
		endTimer();
	}
	
	/**
	 * The white fill clears the screen first, so areas the background image does not cover show
	 * white instead of the previous frame.
	 */
	public void paint(Graphics g)
	{	
		 if (screen_size)
		{
			 g.setColor(255,255,255);
				g.fillRect(0,0,screenW,screenH);	
				
		drawBackground(g);		
		
			if (Currentscreen == EmailMenuScreen )
			 {		
				 drawMenuItem (g);
			 }						
		}
		 else
		 {
			 g.setColor(255, 255, 255);
				g.fillRect(0,0,screenW,screenH);	
				
				try {
					logo  = Image.createImage("/res/logo.png");
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				// The logo is centred horizontally, with its top two logo-heights above the
				// middle, so it sits above the message drawn at the centre.
				g.drawImage(logo, screenW / 2, screenH / 2 - logo.getHeight() * 2, Graphics.HCENTER | Graphics.TOP);
				g.setColor(0, 0, 0);
				g.drawString("SIZE NOT SUPORTED",screenW / 2,screenH / 2, Graphics.HCENTER | Graphics.TOP);				
		 }
	}

	private void drawBackground(Graphics g) 
	{		
		   // draw background				
			g.drawImage(BackGround,0,0,Graphics.TOP | Graphics.LEFT);
	}
	/**
	 * Item i has its top at StartPosYMenuItem + i*(OneMenuHight + MenuGap) and is centred on
	 * StartPosXMenuItem; the selected item uses its alternate image.
	 */
	private void drawMenuItem(Graphics g)
	{
		int menuYPosition = StartPosYMenuItem;
		for ( int i = 0 ; i < MaxMenuItem ; i++)
		{
			if (selectedMenu ==  (i+1))
			{
		   // draw Selected Menu Item
				g.drawImage(MenuImageSelected[i],StartPosXMenuItem,menuYPosition,Graphics.HCENTER | Graphics.TOP);
			}
			else
			{
		   // draw Menu Item
				g.drawImage(MenuImage[i],StartPosXMenuItem,menuYPosition,Graphics.HCENTER | Graphics.TOP);				
			}
			menuYPosition = menuYPosition + MenuGap + OneMenuHight;
		}
	}

	public void mypaint()
	{
		// serviceRepaints makes the queued paint finish before this returns, so the new selection
		// is on screen at once.
		repaint();
		serviceRepaints();		
	}
	
	
	/**
	 * Only up, down and OK change anything; the soft-key handlers are empty, and other keys fall
	 * through the switch.
	 */
	public void keyPresssedMenu(int keyCode )
	{			
		   if (screen_size)
		    {
		switch( keyCode )		   
		{
				case Constants.RIGHT_SOFT_KEY:
				{
					HandleRight();
				}
				break;
				case Constants.LEFT_SOFT_KEY:
				{
					HandleLeft();
				}
				break;
				
				case Constants.OK_KEY:
				{
					HandelOKKey();
				}
				break;
				
				case Constants.DOWN_KEY:
				{
					System.out.println("selectedMenu ="+selectedMenu);
					HandleDown();
				}
				break;
				
				case Constants.UP_KEY:
				{
					System.out.println("selectedMenu ="+selectedMenu);
					HandleUp();
				}
				break;				
			}	
		    }	
		
	}
	
	protected void keyPressed(int keyCode )
	{		
		 if (screen_size) 
		    {
			if (Currentscreen  == EmailMenuScreen )
			{
				keyPresssedMenu(keyCode);
			}
			// Repaints after every key, even those the menu ignores.
			mypaint();
		    }
		 
		 if (!screen_size)
			 
		 {
			// The ad settings are rebuilt on every key press on a small screen, replacing the
			// shared static table.
			configHashTable =new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure","false");//if the static ad is to be shown at the end if the dynamic ad fails then put "true".
			configHashTable.put("zoneId","YOUR_ZONE_ID");
			configHashTable.put("viewMandatory","true");
			configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");//Supported screen resolutions.
			configHashTable.put("staticAdPosition","0");
			configHashTable.put("staticAdTemplate","staticAd_end.txt");
			configHashTable.put("showAds","true");	
			
			new VservManager(AppMidlet,configHashTable).showAtEnd();

		}
	}	

private void HandleUp() {
		
		// Wraps around: up from item 1 moves to item 3.
		selectedMenu -- ;			
		if ( selectedMenu < selectedMenuMinValue )
		{
			selectedMenu = selectedMenuMaxValue;
		}		
}
private void HandleDown() {		
		// Wraps around: down from item 3 moves back to item 1.
		selectedMenu ++ ;			
		if ( selectedMenu > selectedMenuMaxValue )
		{
			selectedMenu = selectedMenuMinValue;
		}		
}
private void HandleLeft() {        	
}
private void HandleRight() {
}
// SHOW SMS SCREEN
void ShowSMSScreen()
{
	System.out.println("1");
	
	smsForm = new Form("SHARE VIA SMS");
	
	System.out.println("2");
	// Accepts digits only, at most 20 characters, and starts empty.
	numberField = new TextField("Number:","",20, TextField.NUMERIC);
	
	System.out.println("3");
	smsForm.append(numberField);
	
	System.out.println("4");
	messageField = new TextField("Message Text:",TextMsg,99999, TextField.ANY);
	
	System.out.println("5");
	smsForm.append(messageField);
	
	System.out.println("6");
	cmdOk = new Command("Confirm",Command.OK, 1);
	
	System.out.println("7");
	smsForm.addCommand(cmdOk);
	
	System.out.println("8");
	cmdBack = new Command("BACK",Command.CANCEL, 1);
	
	System.out.println("9");
	smsForm.addCommand(cmdBack);
	
	System.out.println("10");
	// Confirm and BACK on this form are both handled by commandAction below.
	smsForm.setCommandListener(this);
	
	System.out.println("11");
	Display.getDisplay(SavedMiDlet).setCurrent(smsForm);
	
	System.out.println("12");
}

public void sendit(String message, String phoneNumber)
{
	String smsServer = "sms://" + phoneNumber;
	MessageConnection messageConnection = null;
	try {
		messageConnection = (MessageConnection) Connector.open(smsServer);
		TextMessage txtmessage = (TextMessage) messageConnection.newMessage(MessageConnection.TEXT_MESSAGE);
		txtmessage.setAddress(smsServer);
		txtmessage.setPayloadText(message);
		// Runs on the thread that called it, so the command callback waits until the send returns
		// or fails.
		messageConnection.send(txtmessage);
		
		Alert message_sent = new Alert("Delivery Confirmation", "Message Sent to: "+ phoneNumber, null,AlertType.INFO);
		message_sent.setTimeout(5000);
		// The alert lasts 5 seconds and then returns to this canvas; the failure path below does
		// the same.
		Display.getDisplay(SavedMiDlet).setCurrent(message_sent, this);
	}
	catch (Exception e)
	{
		Alert sent_failed = new Alert("Delivery Confirmation", "Unable to Send to: "+ phoneNumber, null,AlertType.INFO);
		sent_failed.setTimeout(5000);
		Display.getDisplay(SavedMiDlet).setCurrent(sent_failed, this);
	}
	finally
	{
		// Failures while closing are ignored, so the alert already shown stays in place.
		try {
			if (messageConnection != null)
				messageConnection.close();
		} catch (IOException e) {
		}
	}
}
// SHOW EMAIL SCREEN
void ShowEmailScreen(){
	emailForm = new Form("SHARE VIA EMAIL");
	
	// The recipient is the only editable field; the subject and body below are read-only
	// StringItems filled from TextSub and TextMsg.
	emailField = new TextField("To","",99, TextField.EMAILADDR);
	
	emailForm.append(emailField);
	StringItem subjectLabel = new StringItem("Subject:", "");
	StringItem subjectText = new StringItem("",TextSub);
	StringItem bodyLabel = new StringItem("Message Body", "");
	StringItem bodyText = new StringItem("",TextMsg);

	emailForm.append(subjectLabel);
	emailForm.append(subjectText);
	emailForm.append(bodyLabel);
	emailForm.append(bodyText);
	
	cmdEmailOk = new Command("Send",Command.OK, 1);
	emailForm.addCommand(cmdEmailOk);
	
	cmdBack = new Command("BACK",Command.CANCEL, 1);
	emailForm.addCommand(cmdBack);
	
	emailForm.setCommandListener(this);
	Display.getDisplay(SavedMiDlet).setCurrent(emailForm);
}

public void commandAction(Command c, Displayable s)
{		 
	if (c == cmdOk)
	{
		// An empty number shows a 2-second warning and stays on the SMS path without sending.
		if (!numberField.getString().equals(""))
		{
			// Returns to the canvas before sending, so the result alert from sendit comes back to
			// the menu.
			Display.getDisplay(SavedMiDlet).setCurrent(this);
			System.out.println("BACK");
			
			sendit(messageField.getString(),numberField.getString());
		}
		else
		{
		Alert No_Number =new Alert("Warning","Please Enter a valid number",null, AlertType.INFO);	
		No_Number.setTimeout(2000);
		Display.getDisplay(SavedMiDlet).setCurrent(No_Number,this);
		}
	}
	// BACK COMMAND
	if (c == cmdBack)
	{
		// The same check handles BACK from both forms, because cmdBack holds whichever form's
		// command was created last.
		Display.getDisplay(SavedMiDlet).setCurrent(this);
		System.out.println("BACK");			
	}
	if (c == cmdEmailOk)
	{
		if (!emailField.getString().equals(""))
		{
			String PostData = getPostData(emailField.getString(),TextMsg,TextSub);			
			try {
				System.out.println(PostData);				
				Display.getDisplay(SavedMiDlet).setCurrent(this);				
				// Sends on the callback thread; success shows no alert, and only an IOException is
				// turned into the failure alert.
				SendEmail(PostData);
				System.out.println("BACK");			
				
			} catch (IOException ex) 
			{
				System.out.println("EMAIL SENDING ERROR");			
				Alert sent_failed = new Alert("Delivery Confirmation", "Unable to Send to: "+ emailField.getString(), null,AlertType.INFO);
				sent_failed.setTimeout(5000);
				Display.getDisplay(SavedMiDlet).setCurrent(sent_failed, this);
			}			
		}
		else
		{
			Alert No_Address =new Alert("Warning","Please Enter Email Address",null, AlertType.INFO);	
			No_Address.setTimeout(2000);
			Display.getDisplay(SavedMiDlet).setCurrent(No_Address,this);
		}
	} 
}

private String getPostData(String emailID, String body, String subject)
{     
// Subject and body sit in an inner JSON text that is itself a string in the outer JSON, so they
// are escaped twice; for example, a " becomes \" and then \\\" . Target sits only in the outer
// JSON, so it is escaped once. formEscape runs last, so the values cannot split the form
// parameters.
return "authTokenSecret=2&messagejson={\"MessageId\":111,\"MessageText\":"
		+ "\"{\\\"from\\\":\\\"no-reply@mail.example\\\",\\\"password\\\":\\\"\\\",\\\"subject\\\":\\\""+formEscape(jsonEscape(jsonEscape(subject)))
		+ "\\\",\\\"body\\\":\\\""+formEscape(jsonEscape(jsonEscape(body)))+"\\\",\\\"smtpserver\\\":\\\"smtp.mailhost.example\\\",\\\"smtpport\\\":\\\"25\\\"}"
		+ "\",\"DeviceAuthToken\":\"\",\"CurrentMessageStatus\":0,\"Target\":\"" +formEscape(jsonEscape(emailID))+"\""
		+ ",\"MessageEncoding\":0,\"LastUpdateDateTime\":\"\",\"PushServer\":5}&channelauthtoken=0";
}
// escape text for use inside a JSON string literal
private static String jsonEscape(String s)
{
	// A null value is written as the text null instead of throwing.
	if (s == null)
		return "null";
	StringBuffer sb = new StringBuffer(s.length() + 16);
	for (int i = 0; i < s.length(); i++)
	{
		char c = s.charAt(i);
		switch (c)
		{
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20)
				{
					String hex = Integer.toHexString(c);
					sb.append("\\u");
					for (int p = hex.length(); p < 4; p++)
						sb.append('0');
					sb.append(hex);
				}
				else
				{
					sb.append(c);
				}
		}
	}
	return sb.toString();
}
// escape characters that delimit form-urlencoded parameters
private static String formEscape(String s)
{
	// Only %, &, + and = are percent-encoded; spaces and other characters pass through unchanged.
	// The input here always comes from jsonEscape, which never returns null.
	StringBuffer sb = new StringBuffer(s.length() + 16);
	for (int i = 0; i < s.length(); i++)
	{
		char c = s.charAt(i);
		if (c == '%') sb.append("%25");
		else if (c == '&') sb.append("%26");
		else if (c == '+') sb.append("%2B");
		else if (c == '=') sb.append("%3D");
		else sb.append(c);
	}
	return sb.toString();
}
// SEND EMAIL TO SERVER
public  void SendEmail(String postData) throws IOException{
	System.out.println("SENDING EMAIL");
    HttpConnection httpConn = null;
    String url = "http://push.example/PUSH/1.0/Messages/Message";

    InputStream is = null;
    OutputStream os = null;

    try {                
        httpConn = (HttpConnection)Connector.open(url);
        httpConn.setRequestMethod(HttpConnection.POST);                
        httpConn.setRequestProperty("User-Agent","Profile/MIDP-2.0 Confirguration/CLDC-1.1");
        httpConn.setRequestProperty("Accept-Language","en-US");
        httpConn.setRequestProperty("Content-Type","application/x-www-form-urlencoded");

        os = httpConn.openOutputStream();
        // getBytes() with no argument encodes using the platform's default character encoding.
        os.write(postData.getBytes());


        //print response from server
        StringBuffer sb=new StringBuffer();
        // Reads the whole response one byte at a time and treats each byte as one character for
        // the log line.
        is= httpConn.openDataInputStream();
        int chr;
        while ((chr = is.read()) != -1)
            sb.append((char) chr);
         System.out.println(postData + "'s Birthday is " + sb.toString());
        
    }finally {
        // Streams are closed before the connection, and exceptions from the request propagate to
        // commandAction as IOException.
        if (is != null) {
            is.close();
        }
        if (os != null) {
            os.close();
        }
        if (httpConn != null)
            httpConn.close();
    }
}



// GO BACK TO PREVIOUS SCREEN WHO CALLED EMAIL SCREEN.
void GoBack()
{
	// In EmailLibrary the saved canvas is this canvas, so the back item simply shows the menu
	// again.
	Display.getDisplay(SavedMiDlet).setCurrent(SavedCanvas);	
}
	//Handle OK Key
	
	private void HandelOKKey()
	{		
			// Values outside 1 to 3, which touches outside the menu can produce, do nothing.
			if (selectedMenu == 1)
			{
				ShowSMSScreen();
			}else  if (selectedMenu == 2)
			{
				ShowEmailScreen();
			}  else if (selectedMenu == 3)
			{
				GoBack();
			}
	}
	// CALL WHEN SCREEN TOUCHED.
	// SHOW WHICH MENU ITEM USER SELECTED.
	// 1 , 2 OR 3 ?
	void calculateSelectionitem(int x , int y )
	{
		// The x coordinate is not used, so any touch within the menu's vertical band selects by
		// height alone.
		if (screen_size) 
	    {
		// Integer division maps a touch to an item, e.g. with start 115 and 30px items, y=150
		// gives 2. Touches above or below the menu give 0 or less, or a value past MaxMenuItem,
		// which HandelOKKey ignores; the item height is added before dividing so that a touch
		// just above the menu does not round up to item 1.
		selectedMenu = (y - StartPosYMenuItem + OneMenuHight + MenuGap)/(OneMenuHight + MenuGap) ;					
		System.out.println("selectedMenu = " + selectedMenu);
	    }
	}

	// TOUCH SCREEN CALL
	protected void pointerPressed(int x, int y)
	{
		if (screen_size) 
	    {
		System.out.println("menu X = " + x + " y = " + y);								
		if (Currentscreen == EmailMenuScreen)
		 {
			calculateSelectionitem(x,y);
			// Reuses the OK-key path, so one touch both selects an item and activates it;
			// keyPressed repaints as well.
			keyPressed(Constants.OK_KEY);
		 }
		
		mypaint();
	     }
		
		if (!screen_size)
		 {
			 configHashTable = new Hashtable();
				configHashTable.put("staticAdOnlyOnFailure","false");
				configHashTable.put("zoneId","YOUR_ZONE_ID");
				configHashTable.put("viewMandatory","true");
				configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
				configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
				configHashTable.put("staticAdPosition","0");
				configHashTable.put("staticAdTemplate","staticAd_end.txt"); 
				configHashTable.put("showAds","true");	
				
				new VservManager(AppMidlet,configHashTable).showAtEnd();

		 }
		}
	  	 
	protected void pointerReleased(int x, int y){}
	protected void pointerDragged(int x, int y){}	
}

package Templet;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad manager (an ad service): it shows no ad. showAtStart starts the main
 * app at once, showAtEnd ends the MIDlet.
 */
public class VservManager {

    /** Set once the main app has been started; RomanticShayariSMS reads it in startApp and pauseApp. */
    public static boolean startMainApp = false;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        RomanticShayariSMS app = (RomanticShayariSMS) midlet;
        app.constructorMainApp();
        app.startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}

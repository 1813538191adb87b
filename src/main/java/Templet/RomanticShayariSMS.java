/*
 * MIDlet that shows a VservManager start ad on the first startApp and an end ad through midpStop.
 * constructorMainApp shows the loading canvas and builds the menu, and StartMenuScreen puts the
 * menu on the display. startApp and pauseApp pass to the empty startMainApp and pauseMainApp only
 * once VservManager.startMainApp is set.
 */
package Templet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class RomanticShayariSMS extends MIDlet {

    LoadingCanvas lc;
    MenuCanvas MC;
    public static RomanticShayariSMS instance;
    static Hashtable configHashTable;
    static boolean isStartInstanceRunning = false;

    protected void startMainApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseMainApp() {
    }

    /**
     * Calls the empty destroyApp and then passes control to VservManager's end screen, using the
     * end template.
     */
    void midpStop() {
        destroyApp(false);
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        configHashTable.put("showAds", "true");
        new VservManager(this, configHashTable).showAtEnd();
    }

    void StartMenuScreen() {
        Display.getDisplay(this).setCurrent(MC);

    }

    void StartGameScreen() {

        System.out.println("Start Game Screen");
    }

    /**
     * The URL is printed, and any failure from platformRequest is swallowed.
     */
    public void iOpenUrl(String URL) {

        System.out.println("oepn URL" + URL);
        try {
            platformRequest(URL);
        } catch (Exception e) {
        }
    }

    protected void pauseApp() {
        if (VservManager.startMainApp) {
            pauseMainApp();
        }
    }

    /**
     * Sets instance, which MenuCanvas.ExitApp reads. The loading canvas is on screen while the
     * MenuCanvas constructor loads images and starts its threads.
     */
    public void constructorMainApp() {
        instance = this;
        lc = new LoadingCanvas(this);
        Display.getDisplay(this).setCurrent(lc);
        MC = new MenuCanvas(this);
    }

    protected void startApp() {
        if (VservManager.startMainApp) {
            startMainApp();
        } else {
            // the start ad is requested only once
            if (isStartInstanceRunning) {
                return;
            }
            // The flag is set before the ad is requested, so any startApp call after this returns
            // early while VservManager.startMainApp is unset.
            isStartInstanceRunning = true;
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("staticAdTemplate", "staticAd_start.txt");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("showAds", "true");
            new VservManager(this, configHashTable).showAtStart();
        }
    }
}

/*
 * Shows a white screen with the logo centred above a "Loading..." line. Meanwhile a thread started
 * by the constructor checks every 100 ms whether the MIDlet's MC field is set, then calls
 * StartMenuScreen.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shown while MenuCanvas is built: the logo and a loading line. Once the MIDlet's MenuCanvas
 * exists it shows the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable {

    RomanticShayariSMS AppMidlet;
    Image logo;

    public LoadingCanvas(RomanticShayariSMS MS) {
        setFullScreenMode(true);
        AppMidlet = MS;
        try {
            logo = Image.createImage("/res/logo.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        new Thread(this).start();
    }

    public void run() {
        try {
            while (AppMidlet.MC == null) {
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
        }
        // This is reached once MC is non-null, or at once if the sleep is interrupted.
        AppMidlet.StartMenuScreen();
    }

    protected void paint(Graphics g) {
        int screenW = getWidth();
        int screenH = getHeight();
        g.setColor(0xffffff);
        g.fillRect(0, 0, screenW, screenH);
        // The logo's top sits one logo height above the middle, so its bottom meets the middle
        // line and the text starts 5 px below it. For example, on a 240-high screen with a 60-high
        // logo, the logo spans 60 to 120 and the text starts at 125.
        g.drawImage(logo, screenW / 2, screenH / 2 - logo.getHeight(), Graphics.HCENTER | Graphics.TOP);
        g.setColor(0x000000);
        g.drawString("Loading...", screenW / 2, screenH / 2 + 5, Graphics.HCENTER | Graphics.TOP);
    }
}

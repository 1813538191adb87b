package Ad;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the exit ad screen (an ad service): a plain canvas; any key or tap ends the MIDlet.
 */
public class AdCanvas extends Canvas {

    private final MIDlet midlet;

    public AdCanvas(MIDlet midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    protected void keyPressed(int keyCode) {
        midlet.notifyDestroyed();
    }

    protected void pointerPressed(int x, int y) {
        midlet.notifyDestroyed();
    }
}

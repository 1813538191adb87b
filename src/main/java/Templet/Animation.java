package Templet;

import java.util.TimerTask;

/**
 * Repaints the menu canvas on each run of its timer, which moves the scrolling text of the Help
 * and Disclaimer screens.
 */
public class Animation extends TimerTask {

    private final MenuCanvas canvas;

    public Animation(MenuCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        // Runs on the Timer's own thread, not the display's event thread.
        canvas.mypaint();
    }
}

/*
 * Four DOWN presses and OK on the menu lead to the exit ad canvas; one key press there must end
 * the MIDlet. Only a press is sent, with no release or settle, since the display goes away.
 */
package Templet;

import org.junit.Test;

import Ad.AdCanvas;
import testsupport.Emulator;

public class ExitTest {

    @Test
    public void exitShowsTheExitAdThenEndsTheMidlet() {
        Emulator.start("Templet.RomanticShayariSMS");
        RomanticShayariSMS app = RomanticShayariSMS.instance;
        Emulator.waitFor("the menu", () -> Emulator.current() == app.MC);
        for (int row = 1; row < 5; row++) {
            Emulator.key(Constants.DOWN_KEY);
        }
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the exit ad", () -> Emulator.current() instanceof AdCanvas);
        Emulator.display().keyPressed(Constants.OK_KEY);
        Emulator.waitUntilEnded(app);
    }
}

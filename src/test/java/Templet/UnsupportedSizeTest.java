package Templet;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import testsupport.Emulator;

public class UnsupportedSizeTest {

    /** Anything but 320x240 is not supported: any key then ends the MIDlet through the ad manager. */
    @Test
    public void onAnotherSizeAnyKeyEndsTheMidlet() {
        Emulator.start("Templet.RomanticShayariSMS");
        RomanticShayariSMS app = RomanticShayariSMS.instance;
        Emulator.waitFor("the menu", () -> Emulator.current() == app.MC);
        // Called directly with width and height swapped from the 320x240 start size.
        app.MC.sizeChanged(240, 320);
        assertFalse(app.MC.screen_size);
        // Sends only the press, not the release.
        Emulator.display().keyPressed(Constants.DOWN_KEY);
        Emulator.waitUntilEnded(app);
    }
}

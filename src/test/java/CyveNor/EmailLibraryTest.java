/*
 * Starts the share library's own MIDlet and checks the colour painted on the first share menu row.
 * It then follows both rows: SMS with a number ends at the confirmation alert, and e-mail with an
 * empty address ends at the warning alert.
 */
package CyveNor;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import testsupport.Emulator;

/** The share library run on its own, with its one example. */
public class EmailLibraryTest {

    @Test
    public void libraryAloneShowsTheShareMenuAndBothForms() {
        Emulator.start("CyveNor.EmailLibrary");
        EmailCanvas share = EmailLibrary.instance.canvas;
        Emulator.waitFor("the share menu", () -> Emulator.current() == share);
        Image screen = Image.createImage(share.getWidth(), share.getHeight());
        share.paint(screen.getGraphics());
        int[] pixel = new int[1];
        // Reads one pixel 5 px below the first row's top-left corner; masking to the low 24 bits
        // drops alpha before comparing the colour.
        screen.getRGB(pixel, 0, 1, share.StartPosXMenuItem, share.StartPosYMenuItem + 5, 1, 1);
        assertEquals(0xd81b60, pixel[0] & 0xffffff);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the SMS form", () -> Emulator.current() == share.smsForm);
        share.numberField.setString("5551234");
        ShareTest.confirmSms(share);
        // confirmSms returns only after the alert has timed out, so the share canvas is made
        // current again before DOWN moves to the e-mail row.
        Emulator.display().setCurrent(share);
        Emulator.key(Constants.DOWN_KEY);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the e-mail form", () -> Emulator.current() == share.emailForm);
        Emulator.display().commandAction(share.cmdEmailOk, share.emailForm);
        ShareTest.waitForAlert("Please Enter Email Address");
    }
}

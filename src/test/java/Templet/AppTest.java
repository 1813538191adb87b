/*
 * Starts the tip MIDlet once for the whole class and waits until its menu canvas is current. It
 * reads the list and tip screens from that canvas's private fields. Before each test, the canvas
 * is put back on the main screen with row 1 selected. Tests then press keys and tap through the
 * display, and check the canvas's screen and selection fields, SMSScreen.counter and the ad URL
 * requests. All tests share one running app, so each one relies on that reset rather than on the
 * order in which tests run.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Font;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import testsupport.Emulator;

/** The app's screens in one running MIDlet, driven through the display's keys and taps. */
public class AppTest {

    /**
     * waitForPlatformRequest matches this URL inside the emulator's request message each time an
     * ad is opened.
     */
    static final String AD_URL = "http://www.adhost.example/";
    static RomanticShayariSMS app;
    static MenuCanvas menu;
    static MatchScreenList list;
    static SMSScreen tip;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("Templet.RomanticShayariSMS");
        app = RomanticShayariSMS.instance;
        // Emulator.start returns after startApp, but the menu canvas is built later, so the
        // private pages are read only once it is current.
        Emulator.waitFor("the menu", () -> Emulator.current() == app.MC);
        list = (MatchScreenList) page("MSLPage");
        tip = (SMSScreen) page("SMSPage");
    }

    /** One of the menu canvas's screens, which it keeps private. */
    static Object page(String name) throws Exception {
        // getDeclaredField sees only fields declared in MenuCanvas itself, and setAccessible is
        // needed to read a private one.
        Field field = MenuCanvas.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(app.MC);
    }

    /** Each test begins on the main menu with the first row selected. */
    @Before
    public void toTheMenu() {
        // menu is read again each time; pauseAndResumeKeepTheRunningMenu checks that it is the
        // same object.
        menu = app.MC;
        // Setting the fields directly moves to the menu without sending keys, so no screen action
        // or ad request is triggered.
        menu.Currentscreen = menu.MScreen;
        menu.selectedMenu = 1;
    }

    @Test
    public void startShowsTheMenuOnceBuilt() {
        assertTrue(VservManager.startMainApp);
        assertTrue(app.lc instanceof LoadingCanvas);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void menuKeysWrapOverBothAdSlots() {
        // From row 1, UP reaches slot 0 (the top banner), a second UP wraps to slot 6 (the bottom
        // banner), and DOWN wraps from 6 back to 0.
        Emulator.key(Constants.UP_KEY);
        assertEquals(0, menu.selectedMenu);
        Emulator.key(Constants.UP_KEY);
        assertEquals(6, menu.selectedMenu);
        Emulator.key(Constants.DOWN_KEY);
        assertEquals(0, menu.selectedMenu);
    }

    @Test
    public void menuRowsOpenTheirScreensByKeyAndByTap() {
        // Rows 1 to 4 must open these screens in this order; the screen is put back to the menu
        // after each row.
        int[] screens = {menu.MLScreen, menu.DScreen, menu.HScreen, menu.AScreen};
        for (int row = 1; row <= 4; row++) {
            menu.selectedMenu = row;
            Emulator.key(Constants.OK_KEY);
            assertEquals(screens[row - 1], menu.Currentscreen);
            menu.Currentscreen = menu.MScreen;
        }
        // The tap falls 5 px into the third row band, so row 3 is selected and opened. For
        // example, if StartPosYMenuItem is 60 and OneMenuHight is 30, y is 125, which lies in the
        // band from 120 to 150.
        Emulator.tap(160, menu.StartPosYMenuItem + 2 * menu.OneMenuHight + 5);
        assertEquals(3, menu.selectedMenu);
        assertEquals(menu.HScreen, menu.Currentscreen);
    }

    /** A tap between a banner and the rows selects and opens nothing. */
    @Test
    public void menuTapBesideTheRowsOpensNothing() {
        // One tap is 3 px above the first row and one is 2 px past the end of the fifth row; a
        // selectedMenu of -1 shows the tap cleared the selection.
        int[] ys = {menu.StartPosYMenuItem - 3, menu.StartPosYMenuItem + 5 * menu.OneMenuHight + 2};
        for (int i = 0; i < ys.length; i++) {
            Emulator.tap(160, ys[i]);
            assertEquals(-1, menu.selectedMenu);
            assertEquals(menu.MScreen, menu.Currentscreen);
        }
    }

    @Test
    public void tipsListWrapsScrollsAndOpensTheSelectedTip() {
        // OK on row 1 opens the list. Its selection and scroll are reset here because the list
        // object outlives each test.
        Emulator.key(Constants.OK_KEY);
        assertEquals(menu.MLScreen, menu.Currentscreen);
        list.selectedItem = 0;
        list.firstItem = 0;
        // UP from tip 0 wraps to tip 29, and select scrolls so it is the last visible row:
        // firstItem = 29 - MaxListItemonScreen + 1.
        Emulator.key(Constants.UP_KEY);
        assertEquals(29, list.selectedItem);
        assertEquals(30 - list.MaxListItemonScreen, list.firstItem);
        Emulator.key(Constants.DOWN_KEY);
        assertEquals(0, list.selectedItem);
        assertEquals(0, list.firstItem);
        // MaxListItemonScreen presses from tip 0 land one past the last visible row, so the list
        // scrolls by one.
        for (int i = 0; i < list.MaxListItemonScreen; i++) {
            Emulator.key(Constants.DOWN_KEY);
        }
        assertEquals(1, list.firstItem);
        Emulator.key(Constants.OK_KEY);
        assertEquals(list.MaxListItemonScreen, SMSScreen.counter);
        assertEquals(menu.SMSScreen, menu.Currentscreen);
        // Each RIGHT_SOFT goes back one level: from the tip view to the list, then from the list
        // to the menu.
        Emulator.key(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MLScreen, menu.Currentscreen);
        Emulator.key(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    /** A drag scrolls a row a row height and opens nothing; a tap opens the row under it. */
    @Test
    public void tipsListDragScrollsAndTapOpensTheRow() {
        menu.Currentscreen = menu.MLScreen;
        list.firstItem = 0;
        int rowH = list.list.getHeight();
        // This repeats MatchScreenList's private listTop.
        int top = menu.addImg.getHeight() - menu.AdsHeightDisplacement + list.TopBottomGap;
        // The press starts at the top of row 4 and moves up two row heights, so rows = 2·rowH /
        // rowH = 2 and firstItem goes from 0 to 2. Because it was a drag, the release opens
        // nothing.
        Emulator.display().pointerPressed(100, top + 4 * rowH);
        Emulator.display().pointerDragged(100, top + 2 * rowH);
        Emulator.display().pointerReleased(100, top + 2 * rowH);
        // These events bypass Emulator.tap, so settle waits for them here.
        Emulator.settle();
        assertEquals(2, list.firstItem);
        assertEquals(menu.MLScreen, menu.Currentscreen);
        // Row = (rowH + 3) / rowH = 1, so tip firstItem + 1 = 3 opens.
        Emulator.tap(100, top + rowH + 3);
        assertEquals(3, SMSScreen.counter);
        assertEquals(menu.SMSScreen, menu.Currentscreen);
        // The bottom-right corner lies on the back image on both the tip view and the list, so two
        // taps return to the menu.
        Emulator.tap(menu.screenW - 5, menu.screenH - 5);
        assertEquals(menu.MLScreen, menu.Currentscreen);
        Emulator.tap(menu.screenW - 5, menu.screenH - 5);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    /** Buttons 1 and 3 step through the 30 tips, wrapping at both ends. */
    @Test
    public void tipViewStepsThroughTheTipsAndWraps() {
        menu.Currentscreen = menu.SMSScreen;
        SMSScreen.counter = 0;
        // LEFT moves from button 2 to button 1. OK there steps back from tip 0, wrapping to 29.
        // Two RIGHTs reach button 3, and OK steps forward from 29, wrapping to 0.
        tip.selectedMenu = 2;
        Emulator.key(Constants.LEFT_KEY);
        assertEquals(1, tip.selectedMenu);
        Emulator.key(Constants.OK_KEY);
        assertEquals(29, SMSScreen.counter);
        Emulator.key(Constants.RIGHT_KEY);
        Emulator.key(Constants.RIGHT_KEY);
        Emulator.key(Constants.OK_KEY);
        assertEquals(0, SMSScreen.counter);
        Emulator.tap(tip.StartPosXMenuItem + 5, tip.StartPosYMenuItem + 5);
        assertEquals(29, SMSScreen.counter);
        // A tap 20 px below the button's top still hits button 1 and steps back again, from 29 to
        // 28.
        Emulator.tap(tip.StartPosXMenuItem + 5, tip.StartPosYMenuItem + 20);
        assertEquals(28, SMSScreen.counter);
    }

    /** A tap on a banner highlights that banner's slot (0 top, MaxMenuItem + 1 bottom) and opens the ad. */
    @Test
    public void tipViewBannerTapSelectsThatBanner() {
        menu.Currentscreen = menu.SMSScreen;
        // A tap 10 px above the bottom lands on the bottom banner.
        Emulator.tap(100, menu.screenH - 10);
        assertEquals(tip.MaxMenuItem + 1, tip.selectedMenu);
        Emulator.waitForPlatformRequest(AD_URL);
        Emulator.tap(100, 10);
        assertEquals(0, tip.selectedMenu);
        Emulator.waitForPlatformRequest(AD_URL);
    }

    /** The tip is wrapped into rows no wider than the screen, losing no word. */
    @Test
    public void tipTextIsWrappedToTheScreenWidth() {
        Font font = tip.font;
        // Rejoining the rows with single spaces must give back each of the 30 tips exactly, so
        // rows are split only at single spaces and no word is lost.
        for (int i = 0; i < FullDetails.itemDetail.length; i++) {
            String[] rows = SMSScreen.getTextRows(FullDetails.itemDetail[i], font, menu.screenW);
            StringBuffer joined = new StringBuffer();
            for (int r = 0; r < rows.length; r++) {
                assertTrue(rows[r], font.stringWidth(rows[r]) <= menu.screenW);
                joined.append(r > 0 ? " " : "").append(rows[r]);
            }
            assertEquals(FullDetails.itemDetail[i], joined.toString());
        }
    }

    @Test
    public void helpAboutAndDisclaimerReturnToTheMenuAndOpenTheAd() {
        int[] rows = {2, 3, 4};
        for (int r = 0; r < rows.length; r++) {
            menu.selectedMenu = rows[r];
            // The first OK opens the screen and the second OK opens the ad. The screen is then
            // left once with RIGHT_SOFT and once with a tap on the back image.
            Emulator.key(Constants.OK_KEY);
            Emulator.key(Constants.OK_KEY);
            Emulator.waitForPlatformRequest(AD_URL);
            Emulator.key(Constants.RIGHT_SOFT_KEY);
            assertEquals(menu.MScreen, menu.Currentscreen);
            Emulator.key(Constants.OK_KEY);
            Emulator.tap(menu.screenW - 5, menu.screenH - 5);
            assertEquals(menu.MScreen, menu.Currentscreen);
        }
    }

    /** With no ad to be had both banners show the bundled one, and OK on a slot opens its URL. */
    @Test
    public void adSlotsShowTheBundledBannerAndOpenItsUrl() {
        // With no ad served, both slots hold the bundled 320 by 50 banner.
        assertEquals(320, menu.addImg.getWidth());
        assertEquals(50, menu.addImg1.getHeight());
        // Slot 6 is the bottom banner, the last slot.
        menu.selectedMenu = 6;
        Emulator.key(Constants.OK_KEY);
        Emulator.waitForPlatformRequest(AD_URL);
        Emulator.tap(10, 10);
        assertEquals(0, menu.selectedMenu);
        Emulator.waitForPlatformRequest(AD_URL);
    }

    /** Pause and resume keep the running app: startApp no longer starts it anew. */
    @Test
    public void pauseAndResumeKeepTheRunningMenu() throws Exception {
        // pauseApp and startApp are called as the device would call them; the same canvas must
        // still be held and current.
        MIDletBridge.getMIDletAccess(app).pauseApp();
        MIDletBridge.getMIDletAccess(app).startApp();
        Emulator.settle();
        assertSame(menu, app.MC);
        assertSame(menu, Emulator.current());
    }
}

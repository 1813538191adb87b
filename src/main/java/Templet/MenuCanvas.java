/*
 * Draws a full-screen main menu of five image rows between a top and a bottom banner ad, and sends
 * painting, key and pointer input to whichever sub-screen Currentscreen names. The constructor
 * puts the bundled banner in both slots and starts two threads: one asks both GetAds objects for
 * banners every 30 seconds, and the other puts the bundled banner back whenever the top slot
 * becomes null. It then builds the sub-screens, loads images and works out the layout from image
 * sizes. The ad threads and callbacks write the banner slots, while paint and tap handling read
 * them. When the canvas is not the expected size, only a logo and a notice are drawn, and any key
 * press or tap opens VservManager's end screen instead.
 */
package Templet;

import Ad.AdCanvas;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AdsObserver;
import src.com.moonglabs.adslib.GetAds;

public class MenuCanvas extends Canvas implements AdsObserver {

    /**
     * Screen identifiers compared with Currentscreen in paint and in every input handler, so each
     * value must stay distinct.
     */
    int MScreen = 1;
    int HScreen = 2;
    int AScreen = 3;
    int DScreen = 4;
    int MLScreen = 5;
    int SMSScreen = 6;
    Timer AnimationTimer;
    int Currentscreen = MScreen;
    /**
     * These are only initial values: the constructor replaces them with the real canvas size, and
     * sizeChanged replaces them again.
     */
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    /**
     * Replaced in the constructor by the height of the first menu image, so 30 only shapes the
     * first StartPosYMenuItem value.
     */
    int OneMenuHight = 30;
    int MenuGap = 0;
    int MaxMenuItem = 5;
    int StartPosXMenuItem = screenW / 2;
    /**
     * Centres the block of rows vertically; for example, screenH 320 with 5 rows of 30 and no gap
     * gives 160 - 75 = 85.
     */
    int StartPosYMenuItem = screenH / 2 - ((OneMenuHight * MaxMenuItem + (MenuGap * (MaxMenuItem - 1))) / 2);
    /**
     * Link opened by select when the top banner (addURL) or bottom banner (addURL1) is selected.
     */
    String addURL = "";
    String addURL1 = "";
    /**
     * Selection index: 0 is the top ad, 1 to MaxMenuItem are the menu rows, and MaxMenuItem + 1 is
     * the bottom ad; -1 after a tap beside the rows, which selects nothing.
     */
    int selectedMenu = 1;
    /**
     * Index 0 is the top banner and index 1 the bottom one; selectedMenuMinMaxValue reads them to
     * set the range that selectedMenu cycles through.
     */
    boolean isAsdOn[] = {true, true};
    Vector vector = null;
    Vector vector1 = null;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    Image MenuImage[] = new Image[MaxMenuItem];
    Image logo;
    public static Image back;
    Image MenuImageSelected[] = new Image[MaxMenuItem];
    Image BackGround;
    /**
     * Volatile because the ad threads and callbacks replace these images while paint and
     * calculateSelectionitem read them.
     */
    volatile Image addImg = null;
    volatile Image addImg1 = null;
    RomanticShayariSMS AppMidlet;
    /**
     * Each banner is pushed this many pixels off screen: the top one is drawn at y = -15, and the
     * bottom one 15 px below its bottom-aligned position.
     */
    int AdsHeightDisplacement = 15;
    private GetAds getAds = null;
    private GetAds getAds1 = null;
    private final HelpScreen HPage;
    private final Aboutscreen APage;
    private final DisclamerScreen DPage;
    private final SMSScreen SMSPage;
    private final MatchScreenList MSLPage;
    /**
     * True only when the canvas matches Constants.CANVAS_WIDTH by CANVAS_HEIGHT; it gates all
     * drawing and input.
     */
    boolean screen_size;
    static Hashtable configHashTable;

    /**
     * Only screen_size and the stored size change here; StartPosXMenuItem, StartPosYMenuItem and
     * the sub-screen positions keep their constructor values.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
        screenH = h;
        screenW = w;
    }

    public MenuCanvas(RomanticShayariSMS MS) {
        // Full-screen mode is set before getHeight and getWidth are read, so the stored size is
        // the full-screen size.
        setFullScreenMode(true);
        screenH = this.getHeight();
        screenW = this.getWidth();
        if (screenW == Constants.CANVAS_WIDTH && screenH == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
        AppMidlet = MS;
        // The layout below reads the banner height, so the bundled banner is in place before the
        // ad threads start.
        adsReceivedError(0);
        // One requester for each banner slot; both report back to this canvas through adsReceived
        // or adsReceivedError.
        getAds = new GetAds(AppMidlet, "YOUR_AD_UNIT_ID", getWidth(), getHeight(), this);
        getAds1 = new GetAds(AppMidlet, "YOUR_AD_UNIT_ID", getWidth(), getHeight(), this);

        getAdd();
        checkAdd();
        // The sub-screens must exist before LoadImage, because LoadImage calls their load methods.
        HPage = new HelpScreen(this);
        APage = new Aboutscreen(this);
        DPage = new DisclamerScreen(this);
        MSLPage = new MatchScreenList(this);
        SMSPage = new SMSScreen(this);
        LoadImage();
        // Sets x to one first-image width, half a second-image width and one MenuGapX left of the
        // centre, and sets y so the images sit just above the bottom banner, moved down by the
        // displacement.
        SMSPage.StartPosXMenuItem = (screenW / 2) - SMSPage.MenuImage[0].getWidth() - SMSPage.MenuImage[1].getWidth() / 2 - SMSPage.MenuGapX;
        SMSPage.StartPosYMenuItem = (screenH - addImg.getHeight()) - SMSPage.MenuImage[1].getHeight() + AdsHeightDisplacement;
        // Counts how many list rows fit between the banners; for example, 320 - 2*50 + 2*15 - 2*10
        // = 230, and 230 / 40 = 5 by integer division.
        MSLPage.MaxListItemonScreen = (screenH - addImg.getHeight() * 2 + AdsHeightDisplacement * 2 - 2 * MSLPage.TopBottomGap) / MSLPage.list.getHeight();
        OneMenuHight = MenuImage[0].getHeight();
        StartPosYMenuItem = screenH / 2 - ((OneMenuHight * MaxMenuItem + (MenuGap * (MaxMenuItem - 1))) / 2);
        startTimer();
        // With both banners selectable the range becomes 0 to MaxMenuItem + 1, which is 6.
        selectedMenuMinMaxValue();
    }

    /**
     * Sets the bounds at which HandleUp and HandleDown wrap: the lower bound is 0 or 1 and the
     * upper bound is MaxMenuItem + 1 or MaxMenuItem, depending on which banners can be selected.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Every millisecond, the bundled banner and its link are loaded into the top slot whenever it
     * is null, and into the bottom slot only when the top slot was also null at that check. An
     * exception in the loop, such as an interrupt during sleep, is swallowed and the outer loop
     * starts polling again.
     */
    private void checkAdd() {

        new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        while (true) {
                            if (addImg == null) {
                                try {
                                    addImg = Image.createImage("/res/add.png");
                                    addURL = "http://www.adhost.example/";
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                                if (addImg1 == null) {
                                    try {
                                        addImg1 = Image.createImage("/res/add.png");
                                        addURL1 = "http://www.adhost.example/";
                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            Thread.sleep(1);
                        }
                    } catch (Exception ee) {
                    }
                }
            }
        }).start();
    }

    /**
     * Any exception is swallowed and the loop starts over at once, skipping that round's 30-second
     * wait; results arrive through adsReceived or adsReceivedError.
     */
    private void getAdd() {
        new Thread(new Runnable() {

            public void run() {
                while (true) {
                    try {
                        getAds.getAdsBannerInThread();
                        getAds1.getAdsBannerInThread();
                        Thread.sleep(30000);
                    } catch (Exception ee) {
                    }
                }
            }
        }).start();
    }

    /**
     * Index i holds /res/menu/(i + 1).png and its selected form (i + 1)s.png. One try block covers
     * every load, so the first resource that fails to load skips all later loads, including the
     * sub-screens' images, and only prints the error.
     */
    void LoadImage() {
        try {

            for (int i = 0; i < MaxMenuItem; i++) {
                System.out.println("Loading " + i);
                MenuImage[i] = Image.createImage("/res/menu/" + (i + 1) + ".png");
                MenuImageSelected[i] = Image.createImage("/res/menu/" + (i + 1) + "s.png");
            }
            BackGround = Image.createImage("/res/background.png");
            back = Image.createImage("/res/back.png");

            HPage.loadImage();
            APage.loadImage();
            DPage.loadImage();
            MSLPage.loadImage();
            SMSPage.loadImages();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * The timer is created only once; the Animation task first runs after 10 ms and then every 500
     * ms.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new Animation(this), 10, 500);
        }
    }

    void endTimer() {
    }

    /**
     * Draws in layers: a white fill, the background, both banners, and then the active screen on
     * top. On an unsupported size, the logo is loaded again on each paint and drawn two logo
     * heights above the centre, with the notice at the centre.
     */
    public void paint(Graphics g) {
        if (screen_size) {
            g.setColor(0xffffff);
            g.fillRect(0, 0, screenW, screenH);
            drawBackground(g);
            drawAdd(g);
            if (Currentscreen == MScreen) {
                drawMenuItem(g);
            } else if (Currentscreen == HScreen) {
                HPage.draw(g);
            } else if (Currentscreen == MLScreen) {
                MSLPage.draw(g);
            } else if (Currentscreen == AScreen) {
                APage.draw(g);
            } else if (Currentscreen == DScreen) {
                DPage.draw(g);
            } else if (Currentscreen == SMSScreen) {
                SMSPage.draw(g);
            }
        } else {
            g.setColor(0xffffff);
            g.fillRect(0, 0, screenW, screenH);
            try {
                logo = Image.createImage("/res/logo.png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            g.drawImage(logo, screenW / 2, screenH / 2 - 2 * logo.getHeight(), Graphics.HCENTER | Graphics.TOP);
            g.setColor(0x000000);
            g.drawString("SIZE NOT SUPORTED", screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.TOP);
        }
    }

    private void drawBackground(Graphics g) {
        g.drawImage(BackGround, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The highlight is filled before the banner is drawn and is 2 px taller than the image on the
     * side facing the menu, so only a 2 px yellow strip shows. Any exception is swallowed, so the
     * rest of paint still runs.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(0xf6ea2e);
                g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(), addImg.getHeight() + 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(0xf6ea2e);
                g.fillRect(0, (screenH - addImg1.getHeight()) - 2 + AdsHeightDisplacement, addImg1.getWidth(), addImg1.getHeight());
            }
            g.drawImage(addImg1, 0, screenH - addImg1.getHeight() + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        } catch (Exception e) {
        }
    }

    /**
     * Rows are stacked OneMenuHight + MenuGap apart and centred on StartPosXMenuItem. Row i is
     * highlighted when selectedMenu is i + 1, so the values 0, 6 and -1 highlight no row.
     */
    private void drawMenuItem(Graphics g) {
        int menuYPosition = StartPosYMenuItem;
        for (int i = 0; i < MaxMenuItem; i++) {
            if (selectedMenu == i + 1) {
                g.drawImage(MenuImageSelected[i], StartPosXMenuItem, menuYPosition, Graphics.HCENTER | Graphics.TOP);
            } else {
                g.drawImage(MenuImage[i], StartPosXMenuItem, menuYPosition, Graphics.HCENTER | Graphics.TOP);
            }
            menuYPosition = menuYPosition + MenuGap + OneMenuHight;
        }
    }

    /**
     * serviceRepaints blocks until the queued repaint is done, so the screen shows each input
     * before the handler returns.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * Up, Down and select are handled here; the two soft keys currently do nothing.
     */
    public void keyPresssedMenu(int keyCode) {
        if (screen_size) {
            switch (keyCode) {
                case Constants.RIGHT_SOFT_KEY:
                    HandleRight();
                    break;
                case Constants.LEFT_SOFT_KEY:
                    HandleLeft();
                    break;
                case Constants.OK_KEY:
                    HandelOKKey();
                    break;
                case Constants.DOWN_KEY:
                    System.out.println("selectedMenu =" + selectedMenu);
                    HandleDown();
                    break;
                case Constants.UP_KEY:
                    System.out.println("selectedMenu =" + selectedMenu);
                    HandleUp();
                    break;
            }
        }
    }

    /**
     * Sends the key to the menu or to the active sub-screen, then repaints before returning.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
                keyPresssedMenu(keyCode);
            } else if (Currentscreen == HScreen) {
                HPage.keyPressed(keyCode);
            } else if (Currentscreen == AScreen) {
                APage.keyPressed(keyCode);
            } else if (Currentscreen == SMSScreen) {
                SMSPage.keyPressed(keyCode);
            } else if (Currentscreen == DScreen) {
                DPage.keyPressed(keyCode);
            } else if (Currentscreen == MLScreen) {
                MSLPage.keyPressed(keyCode);
            }
            mypaint();
        }
        // Builds a new end-ad table in the static field on every key press, with the same entries
        // used by pointerPressed and by the MIDlet's midpStop.
        if (!screen_size) {
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            new VservManager(AppMidlet, configHashTable).showAtEnd();
        }
    }

    /**
     * Wraps from below the minimum to the maximum. With both banners on, Up from 0 gives 6, and Up
     * from -1 also gives 6.
     */
    private void HandleUp() {
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Wraps past the maximum back to the minimum; with both banners on, Down from 6 gives 0.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
    }

    void ShowHelp() {
        Currentscreen = HScreen;
    }

    void ShowAbout() {
        Currentscreen = AScreen;
    }

    void ShowDisclamer() {
        Currentscreen = DScreen;
    }

    void ShowList() {
        Currentscreen = MLScreen;
    }

    /**
     * Puts an AdCanvas built for the static MIDlet instance on the display in place of this
     * canvas; the MIDlet is not destroyed here.
     */
    void ExitApp() {
        AdCanvas ac = new AdCanvas(RomanticShayariSMS.instance);
        Display.getDisplay(RomanticShayariSMS.instance).setCurrent(ac);
    }

    /**
     * Values 0 and 6 open the matching banner link; 1 to 5 map in order to list, disclaimer, help,
     * about and exit. Any other value, such as -1, does nothing.
     */
    private void HandelOKKey() {

        if (selectedMenu == 0) {
            try {
                // A failed platformRequest is only logged, and the selection stays on the banner.
                AppMidlet.platformRequest(addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (selectedMenu == 1) {
            ShowList();
        } else if (selectedMenu == 2) {
            ShowDisclamer();
        } else if (selectedMenu == 3) {
            ShowHelp();
        } else if (selectedMenu == 4) {
            ShowAbout();
        } else if (selectedMenu == 5) {
            ExitApp();
        } else if (selectedMenu == 6) {
            try {
                AppMidlet.platformRequest(addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }
    }

    /**
     * Maps a tap to a selection index. With rows of 30 px and no gap, a tap 65 px below
     * StartPosYMenuItem gives 65 / 30 + 1 = 3 (Help). Taps in the banner areas pick the ad slots,
     * taps between the banners and the rows pick nothing.
     */
    void calculateSelectionitem(int x, int y) {
        if (screen_size) {

            // Only y is used. Each banner zone spans the full image height from the screen edge,
            // ignoring the 15 px displacement, so the tappable band reaches 15 px past the visible
            // banner.
            if ((y) < (addImg.getHeight())) {
                System.out.println("Top ADS");
                selectedMenu = 0;
            } else if ((y) >= (screenH - addImg.getHeight())) {
                System.out.println("Bottum ADS");
                selectedMenu = MaxMenuItem + 1;
            } else if (y >= StartPosYMenuItem && y < StartPosYMenuItem + MaxMenuItem * (OneMenuHight + MenuGap)) {
                selectedMenu = ((y - StartPosYMenuItem) / (OneMenuHight + MenuGap)) + 1;
                System.out.println("selectedMenu = " + selectedMenu);
            } else {
                selectedMenu = -1;
            }
        }
    }

    /**
     * On the menu, a tap first moves the selection to the tapped row, then acts exactly like
     * pressing select.
     */
    protected void pointerPressed(int x, int y) {

        if (screen_size) {
            System.out.println("menu X = " + x + " y = " + y);
            if (Currentscreen == MScreen) {
                calculateSelectionitem(x, y);
                // The tap goes through keyPressed so it gets exactly the same select handling as
                // the key.
                keyPressed(Constants.OK_KEY);
            } else if (Currentscreen == HScreen) {
                HPage.pointerPressed(x, y);
            } else if (Currentscreen == AScreen) {
                APage.pointerPressed(x, y);
            } else if (Currentscreen == DScreen) {
                DPage.pointerPressed(x, y);
            } else if (Currentscreen == SMSScreen) {
                SMSPage.pointerPressed(x, y);
            } else if (Currentscreen == MLScreen) {
                MSLPage.pointerPressed(x, y);
            }
            mypaint();
        }
        if (!screen_size) {
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            new VservManager(AppMidlet, configHashTable).showAtEnd();
        }
    }

    /**
     * The menu acts on press, so releases reach only the sub-screens; a repaint follows on a
     * supported size.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (Currentscreen != MScreen) {
                if (Currentscreen == HScreen) {
                    HPage.pointerReleased(x, y);
                } else if (Currentscreen == AScreen) {
                    APage.pointerReleased(x, y);
                } else if (Currentscreen == DScreen) {
                    DPage.pointerReleased(x, y);
                } else if (Currentscreen == SMSScreen) {
                    SMSPage.pointerReleased(x, y);
                } else if (Currentscreen == MLScreen) {
                    MSLPage.pointerReleased(x, y);
                }
            }
            mypaint();
        }
    }

    /**
     * Only the list screen takes drags. Unlike the other pointer handlers, this one runs and
     * repaints whatever screen_size is.
     */
    protected void pointerDragged(int x, int y) {
        if (Currentscreen == MLScreen) {
            MSLPage.pointerDragged(x, y);
        }
        mypaint();
    }

    /**
     * Element 0 is the image and element 1 the link; the same pair goes into both slots, so one
     * received ad fills both the top and bottom banners.
     */
    public void adsReceived(Vector vector) {

        addImg = (Image) vector.elementAt(0);
        addURL = (String) vector.elementAt(1);
        addImg1 = (Image) vector.elementAt(0);
        addURL1 = (String) vector.elementAt(1);
    }

    /**
     * Ignores the error code and puts the bundled banner and its link into both slots. The
     * constructor also calls this directly to fill the slots before any ad arrives.
     */
    public void adsReceivedError(int errorCode) {
        try {
            addImg1 = addImg = Image.createImage("/res/add.png");
            addURL = "http://www.adhost.example/";
            addURL1 = "http://www.adhost.example/";
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}

package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The tips list: one row a tip of FullDetails.itemDetail, showing its start, MaxListItemonScreen
 * rows at a time between the two banners. OK or a tap on a row opens the tip in SMSScreen.
 */
public class MatchScreenList {

    public MenuCanvas GC;
    /** Rows that fit between the banners; MenuCanvas sets it once the row image is loaded. */
    int MaxListItemonScreen = 1;
    /** Space between a banner and the nearest row. */
    int TopBottomGap = 5;
    Image list;
    Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    int selectedItem = 0;
    /** The tip shown in the first row. */
    int firstItem = 0;
    /** y of the press, moved on by each scrolled row; -1 while no press began on this screen. */
    int pointerY = -1;
    boolean dragged;

    public MatchScreenList(MenuCanvas GC) {
        this.GC = GC;
    }

    void loadImage() throws IOException {
        list = Image.createImage("/res/list.png");
    }

    /** The top of the first row: below the top banner, which is drawn AdsHeightDisplacement up. */
    private int listTop() {
        // For example, a banner 50 high drawn 10 up puts the first row at 50 - 10 + 5 = 45.
        return GC.addImg.getHeight() - GC.AdsHeightDisplacement + TopBottomGap;
    }

    void draw(Graphics g) {
        int x = (GC.screenW - list.getWidth()) / 2;
        int y = listTop();
        g.setFont(font);
        // Near the end of itemDetail the loop stops early, so fewer than MaxListItemonScreen rows
        // are drawn.
        for (int i = firstItem; i < firstItem + MaxListItemonScreen && i < FullDetails.itemDetail.length; i++) {
            if (i == selectedItem) {
                g.setColor(0xf6ea2e);
                g.fillRect(x, y, list.getWidth(), list.getHeight());
                g.setColor(0x000000);
            } else {
                g.drawImage(list, x, y, Graphics.TOP | Graphics.LEFT);
                g.setColor(0xffffff);
            }
            // Only the first wrapped row of each tip is shown. The width less 4 leaves the 2 px
            // margin on each side.
            String start = SMSScreen.getTextRows(FullDetails.itemDetail[i], font, list.getWidth() - 4)[0];
            // Centres the text vertically in the row image.
            g.drawString(start, x + 2, y + (list.getHeight() - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
            y += list.getHeight();
        }
        g.drawImage(MenuCanvas.back, GC.screenW - MenuCanvas.back.getWidth(), GC.screenH - MenuCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case Constants.UP_KEY:
                select(selectedItem - 1);
                break;
            case Constants.DOWN_KEY:
                select(selectedItem + 1);
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
            case Constants.RIGHT_SOFT_KEY:
                GC.Currentscreen = GC.MScreen;
                break;
        }
    }

    /** Selects a tip, wrapping over both ends, and scrolls the rows so that it is on screen. */
    private void select(int item) {
        int count = FullDetails.itemDetail.length;
        // Adding count before % turns -1 into the last tip: with 30 tips, -1 gives 29 and 30 gives
        // 0. itemDetail must not be empty, or % throws.
        selectedItem = (item + count) % count;
        if (selectedItem < firstItem) {
            firstItem = selectedItem;
        } else if (selectedItem >= firstItem + MaxListItemonScreen) {
            // Puts the selection in the last visible row: with 5 rows, selecting 7 shows tips 3 to
            // 7.
            firstItem = selectedItem - MaxListItemonScreen + 1;
        }
    }

    private void HandelOKKey() {
        SMSScreen.counter = selectedItem;
        GC.Currentscreen = GC.SMSScreen;
    }

    protected void pointerPressed(int x, int y) {
        pointerY = y;
        dragged = false;
    }

    /** Scrolls a row for each row height dragged, keeping the selection on screen. */
    protected void pointerDragged(int x, int y) {
        if (pointerY < 0) {
            return;
        }
        // Dragging up gives a positive count and scrolls forward. Integer division drops part
        // rows, and pointerY moves only by whole rows, so the remainder carries into the next drag
        // event.
        int rows = (pointerY - y) / list.getHeight();
        if (rows != 0) {
            dragged = true;
            pointerY -= rows * list.getHeight();
            // Keeps firstItem between 0 and the start of the last full page. With fewer tips than
            // rows, min gives a negative number that max raises to 0.
            firstItem = Math.max(0, Math.min(firstItem + rows, FullDetails.itemDetail.length - MaxListItemonScreen));
            // Pulls the selection into the rows now visible.
            selectedItem = Math.max(firstItem, Math.min(selectedItem, firstItem + MaxListItemonScreen - 1));
        }
    }

    /**
     * A tap (a press on this screen that scrolled nothing) on a row opens its tip, on the back
     * image returns to the menu. The release of the menu tap that opened this screen is ignored.
     */
    protected void pointerReleased(int x, int y) {
        // Division truncates toward zero, so a y just above the rows also gives row 0. The y >=
        // listTop() check below excludes it.
        int row = (y - listTop()) / list.getHeight();
        if (pointerY >= 0 && !dragged) {
            if (x > GC.screenW - MenuCanvas.back.getWidth() && y > GC.screenH - MenuCanvas.back.getHeight()) {
                GC.Currentscreen = GC.MScreen;
            } else if (y >= listTop() && row < MaxListItemonScreen) {
                selectedItem = firstItem + row;
                HandelOKKey();
            }
        }
        // Every release ends the press, so a later release with no press here is ignored.
        pointerY = -1;
    }
}

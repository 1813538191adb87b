/*
 * Shows one stored text, picked by the shared static counter from FullDetails.itemDetail, wrapped
 * into rows by getTextRows below a row of three menu images, with a back image and highlight bars
 * for two ad banners. Keys and touches move selectedMenu between selectedMenuMinValue and
 * selectedMenuMaxValue, and the OK key acts on it. Slots 0 and MaxMenuItem + 1 open GC.addURL1,
 * slots 1 and 3 step counter back or forward, and slot 2 hands the text to a new EmailCanvas.
 * loadImages must run before draw or any touch, because both read the widths of MenuImage entries.
 */
package Templet;

import CyveNor.EmailCanvas;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class SMSScreen {

	public MenuCanvas GC;

	int button_down;

	int MenuGapX = 10;
	int ReduceHieghtBy;
	/**
	 * Copy of the current text, taken when slot 2 is confirmed and passed to the email screen.
	 */
	static String SMSToBeShared;
	/**
	 * Static index into FullDetails.itemDetail, so every instance shows the same text; HandelOKKey
	 * keeps it within 0..29 by wrapping.
	 */
	static int counter = 0;
	String number;
	String message1;
	String phoneNumber;
	String message;
	String sms;
	String sms1;
	Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	int y;
	int global_y = 45;
	int i = 0;
	MIDlet midlet;

	int MaxMenuItem = 3;
	int StartPosXMenuItem = 0;
	int StartPosYMenuItem = 0;

	/**
	 * Slot numbers: 0 is the top ad, 1 to MaxMenuItem are the menu images and MaxMenuItem + 1 is
	 * the bottom ad; the start value 2 highlights the middle image.
	 */
	int selectedMenu = 2;
	/**
	 * Index 0 enables the top ad slot and index 1 the bottom one; they set the selection range and
	 * gate the highlight bars.
	 */
	boolean[] isAsdOn = { true, true };
	int selectedMenuMinValue;
	int selectedMenuMaxValue;

	Image[] MenuImage = new Image[MaxMenuItem];
	Image[] MenuImageSelected = new Image[MaxMenuItem];

	Image[] EmailMenuImage = new Image[EmailCanvas.MaxMenuItem];
	Image[] EmailMenuImageSelected = new Image[EmailCanvas.MaxMenuItem];

	/** Creates a new instance of SMSScreen */
	public SMSScreen(MenuCanvas GC) {
		this.GC = GC;
		selectedMenuMinMaxValue();
	}

	/**
	 * With both flags on the range is 0..4; a top flag that is off raises the minimum to 1, and a
	 * bottom flag that is off lowers the maximum to 3. It runs only from the constructor, so
	 * changing isAsdOn later needs another call.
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
	 * Files are named 1.png and 1s.png upward in each folder. An IOException ends both loops, so
	 * later slots stay null.
	 */
	void loadImages() {
		try {
			for (int i = 0; i < MaxMenuItem; i++) {
				System.out.println("Loading " + i);
				MenuImage[i] = Image.createImage("/res/sms/" + (i + 1) + ".png");
				MenuImageSelected[i] = Image.createImage("/res/sms/" + (i + 1) + "s.png");
			}
			for (int i = 0; i < EmailCanvas.MaxMenuItem; i++) {
				System.out.println("EmailMenuImage " + i);
				EmailMenuImage[i] = Image.createImage("/res/email/" + (i + 1) + ".png");
				EmailMenuImageSelected[i] = Image.createImage("/res/email/" + (i + 1) + "s.png");
			}
		} catch (IOException e) {
			System.out.println("LOAD EXCEPTION");
		}
	}

	public void draw(Graphics g) {

		drawMenuItem(g);

		String[] quotesarray = getTextRows(FullDetails.itemDetail[counter],
				font, GC.screenW);

		// Text starts 5 px below the top banner, moved up by AdsHeightDisplacement like the banner
		// itself.
		y = GC.addImg.getHeight() + 5 - GC.AdsHeightDisplacement;
		i = 0;

		g.setFont(font);
		g.setColor(0xFFFFFF);
		while (i < quotesarray.length) {
			g.drawString(quotesarray[i], 2, y, Graphics.LEFT | Graphics.TOP);
			y += font.getHeight();
			i++;
		}

		g.setClip(0, 0, GC.screenW, GC.screenH);
		g.setFont(font);

		// Keeps the y just past the last drawn row.
		quotLasty = y; // Last Y position of the text

		drawBack(g);
		drawAdd(g);
	}

	/**
	 * This draws the Menu Item.
	 */
	private void drawMenuItem(Graphics g) {
		int menuXPosition = StartPosXMenuItem;
		for (int i = 0; i < MaxMenuItem; i++) {
			if (selectedMenu == i + 1) {
				g.drawImage(MenuImageSelected[i], menuXPosition,
						StartPosYMenuItem, Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(MenuImage[i], menuXPosition, StartPosYMenuItem,
						Graphics.TOP | Graphics.LEFT);
			}
			// Images are laid out left to right with MenuGapX between them; with 40 px widths the
			// x values are 0, 50 and 100, the same offsets calculateSelectionitem tests.
			menuXPosition = menuXPosition + MenuImage[i].getWidth()
					+ MenuGapX;
		}
	}

	private void drawAdd(Graphics g) {
		try {
			// highlight bar under the selected ad
			if (isAsdOn[0] && selectedMenu == 0) {
				g.setColor(246, 234, 46);
				// Two-pixel bar along the bottom edge of the top banner.
				g.fillRect(0, (GC.addImg.getHeight())
						- GC.AdsHeightDisplacement, GC.screenW, 2);
			}

			if (isAsdOn[1] && selectedMenu == MaxMenuItem + 1) {
				g.setColor(246, 234, 46);
				// Two-pixel bar just above the bottom banner, shifted by the same displacement.
				g.fillRect(0, (GC.screenH - GC.addImg.getHeight()) - 2
						+ GC.AdsHeightDisplacement, GC.screenW, 2);
			}
		} catch (Exception e) {
		}
	}

	void drawBack(Graphics g) {
		// Anchored so the image's bottom-right corner meets the screen's corner.
		g.drawImage(MenuCanvas.back, GC.screenW - MenuCanvas.back.getWidth(),
				GC.screenH - MenuCanvas.back.getHeight(), Graphics.TOP
						| Graphics.LEFT);
	}

	/**
	 * Soft keys, select and the arrows are handled; other keys are ignored.
	 */
	protected void keyPressed(int keyCode) {
		// device key codes: soft keys, OK and the navigation keys
		switch (keyCode) {
		case Constants.RIGHT_SOFT_KEY:
			HandleSoftRight();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleSoftLeft();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.RIGHT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_KEY:
			HandleLeft();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		default:
			break;
		}
	}

	private void HandleUp() {
		selectedMenu--;

		// Wraps around: from 0 with both ads on, Up jumps to 4.
		if (selectedMenu < selectedMenuMinValue)
			selectedMenu = selectedMenuMaxValue;
	}

	private void HandleDown() {
		selectedMenu++;

		if (selectedMenu > selectedMenuMaxValue)
			selectedMenu = selectedMenuMinValue;
	}

	/**
	 * Left and Right behave exactly like Up and Down.
	 */
	private void HandleLeft() {
		selectedMenu--;

		if (selectedMenu < selectedMenuMinValue)
			selectedMenu = selectedMenuMaxValue;
	}

	private void HandleRight() {
		selectedMenu++;

		if (selectedMenu > selectedMenuMaxValue)
			selectedMenu = selectedMenuMinValue;

	}

	private void HandelOKKey() {
		if (selectedMenu == 0) {
			try {
				GC.AppMidlet.platformRequest(GC.addURL1);
			} catch (Exception e) {
				System.out.println("Add");
			}
		}
		// Both ad slots open the same URL.
		if (selectedMenu == (MaxMenuItem + 1)) {
			try {
				GC.AppMidlet.platformRequest(GC.addURL1);
			} catch (Exception e) {
				System.out.println("Add");
			}
		}

		
		if (selectedMenu == 2) {
			
			SMSToBeShared = FullDetails.itemDetail[counter];
			
			String Subject = "For you with Lots of Love in your Life";
			String MessageEndLine = "There is only one happiness in life, to love and be loved.";
			
			// A fresh email screen is built on each confirm; it gets the text, the screen to
			// return to and the email images, then becomes the current display.
			EmailCanvas emailCanvas = new EmailCanvas(RomanticShayariSMS.instance);
			emailCanvas.PassText(SMSToBeShared, MessageEndLine, Subject);
			emailCanvas.EmailInfo(GC.Currentscreen, GC, RomanticShayariSMS.instance);
			emailCanvas.PassImages(GC.BackGround, EmailMenuImage, EmailMenuImageSelected);
			
			Display.getDisplay(RomanticShayariSMS.instance).setCurrent(emailCanvas);
		}
		if (selectedMenu == 1) {
			counter--;
			if (counter < 0) {
				// Wrapping to 29 means the text list is walked as 30 entries, 0..29.
				counter = 29;
			}
			System.out.print("Counter :" + counter);
		}
		if (selectedMenu == 3) {
			
			counter++;
			if (counter > 29) {
				counter = 0;

			}
			System.out.print("Counter :" + counter);
		}

	}

	private void HandleSoftLeft() {
	}

	private void HandleSoftRight() {

		// Switching GC.Currentscreen is how control returns to the list screen.
		GC.Currentscreen = GC.MLScreen;
	}

	/*** Calculating the selected menu item from the touch position ****/
	void calculateSelectionitem(int x, int y) {
		// A touch on the bottom banner where it is drawn, AdsHeightDisplacement below the band's top
		// so the buttons above it stay reachable, outside the back button, selects the bottom ad slot
		// (MaxMenuItem + 1) and acts as OK; one in the top band selects the top ad slot 0.
		if ((x > 0 && x < GC.screenW)
				&& (y > (GC.screenH - GC.addImg.getHeight() + GC.AdsHeightDisplacement) && y < (GC.screenH - MenuCanvas.back
						.getHeight()))
				|| (x > 0 && x < (GC.screenW - MenuCanvas.back.getWidth()))
				&& (y > (GC.screenH - GC.addImg.getHeight() + GC.AdsHeightDisplacement) && y < (GC.screenH))) {

			// A touch sets the slot and then reuses the OK handling, so touch and key share one
			// action path.
			selectedMenu = MaxMenuItem + 1;
			keyPressed(Constants.OK_KEY);
		} else if (x > 0 && x < (GC.screenW) && y > 0
				&& y < (GC.addImg.getHeight())) {
			selectedMenu = 0;
			keyPressed(Constants.OK_KEY);
		}
		else if (x > GC.screenW - MenuCanvas.back.getWidth()
				&& y > GC.screenH - MenuCanvas.back.getHeight())
			GC.Currentscreen = GC.MLScreen;

		else if (x > StartPosXMenuItem
				&& x < StartPosXMenuItem + MenuImage[0].getWidth()
				&& y > StartPosYMenuItem
				&& y < StartPosYMenuItem + MenuImage[0].getHeight()) {
			selectedMenu = 1;
			keyPressed(Constants.OK_KEY);
		} else if (x > StartPosXMenuItem + MenuImage[0].getWidth() + MenuGapX
				&& x < StartPosXMenuItem + MenuImage[0].getWidth() + MenuGapX
						+ MenuImage[1].getWidth()
				&& y > StartPosYMenuItem
				&& y < StartPosYMenuItem + MenuImage[1].getHeight()) {
			selectedMenu = 2;
			keyPressed(Constants.OK_KEY);
		} else if (x > StartPosXMenuItem + MenuImage[0].getWidth()
				+ MenuImage[1].getWidth() + (2 * MenuGapX)
				&& x < StartPosXMenuItem + MenuImage[0].getWidth()
						+ MenuImage[1].getWidth() + MenuImage[2].getWidth()
						+ (2 * MenuGapX) && y > StartPosYMenuItem
				&& y < StartPosYMenuItem + MenuImage[2].getHeight()) {
			// Printed before the assignment, so it shows the previous slot.
			System.out.println("Selected Menu :" + selectedMenu);
			selectedMenu = 3;
			keyPressed(Constants.OK_KEY);
		}
	}

	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	/**
	 * Greedy word wrap by pixel width on spaces. A "!" at the start of a word forces a row break
	 * and is dropped: for "ab cd !ef" with a wide screen, "cd" sees "!" ahead, so "ab cd" is
	 * closed, the scan skips past the space and "!", and "ef" forms the second row.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		char spaceChar = ' ';
		String nextChar = "";
		String lineBreakMarker = "!";
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);
		// Text with no space is a single token ending at the text's end.
		if (currIndex == -1)
			currIndex = text.length();
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;

		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);

			// The lookahead is only taken while at least three characters follow the space;
			// near the end of the text there is none.
			if (currIndex < text.length() - 3) {
				nextChar = text.substring(currIndex + 1, currIndex + 2);
			} else {
				nextChar = "";
			}
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;

			if (currentRowText.length() > 0)
				rowWidth += whitespaceWidth;
			// The check on a non-empty row means a word wider than the screen is never split; it
			// gets a row of its own.
			if ((currentRowText.length() > 0 && rowWidth > width)
					|| lineBreakMarker.equalsIgnoreCase(nextChar)) {

				// this code checks for the end of poem ! if it is true it puts
				// the value in the currentRowText
				if (lineBreakMarker.equalsIgnoreCase(nextChar)) {
					currentRowText.append(currentToken);
				}

				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);

				if (!lineBreakMarker.equalsIgnoreCase(nextChar)) {
					currentRowText.append(currentToken);
				}
				// The carried-over word starts the new row, so its width is the row width before
				// any separating space; a row closed by "!" took the word, so the next one starts
				// empty.
				rowWidth = lineBreakMarker.equalsIgnoreCase(nextChar) ? 0 : tokenWidth;
			} else {
				if (currentRowText.length() > 0)
					currentRowText.append(spaceChar);
				currentRowText.append(currentToken);
			}
			// currIndex was set to the text length for the last token, so the loop ends here
			// rather than searching again.
			if (currIndex == text.length())
				break;

			if (lineBreakMarker.equalsIgnoreCase(nextChar)) {
				// Skipping two characters passes over both the space and the "!" marker.
				prevIndex = currIndex + 2;
			} else {
				prevIndex = currIndex + 1;
			}
			currIndex = text.indexOf(spaceChar, prevIndex);
			if (currIndex == -1)
				currIndex = text.length();
		}
		// Flushes the final partly filled row; empty text gives an empty array.
		if (currentRowText.length() > 0)
			rowsVector.addElement(currentRowText.toString());

		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}

	private int quotLasty;
}

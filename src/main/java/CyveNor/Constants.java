/*
 * Holds the default canvas size, MIDP key codes, display labels and a text-width helper used
 * across the package.
 */
package CyveNor;

import javax.microedition.lcdui.Font;

public class Constants 
{
	

	
	/**
	 * These are mutable defaults: EmailCanvas field initializers read them before the real canvas
	 * size is known, so they only shape the layout until the size is read from the device.
	 */
	public static int CANVAS_WIDTH = 240;
	public static int CANVAS_HEIGHT = 320;
	/**
	 * Negative values are the platform's codes for keys that have no character, and
	 * EmailCanvas.keyPresssedMenu matches keyCode against them directly.
	 */
	public final static int UP_KEY	      	 = -1;
	public final static int DOWN_KEY       	 = -2;
	public final static int RIGHT_KEY		 = -4;
	public final static int LEFT_KEY		 = -3;
	public final static int OK_KEY	         = -5;
	public final static int RIGHT_SOFT_KEY 	 = -7;
	public final static int LEFT_SOFT_KEY    = -6;
	/**
	 * Digit, star and hash codes equal the character codes of '0' to '9', '*' and '#', the same
	 * values as Canvas.KEY_NUM0 and its siblings.
	 */
	public final static int ZERO_KEY	     = 48;
	public final static int ONE_KEY			 = 49;
	public final static int TWO_KEY			 = 50;
	public final static int THREE_KEY		 = 51;
	public final static int FOUR_KEY		 = 52;
	public final static int FIVE_KEY		 = 53;
	public final static int SIX_KEY			 = 54;
	public final static int SEVEN_KEY		 = 55;
	public final static int EIGHT_KEY		 = 56;
	public final static int NINE_KEY		 = 57;
	public final static int ASTERIC_KEY      = 42;
	public final static int HASH_KEY         = 35;
	public final static int CLEAR_KEY        = -8;	
	public final static String MENU 		 = "MENU";
	public final static String PROFILE 		 = "PROFILE";
	public final static String PROFILE_NAME = "Name";
	public final static String CONFERENCE_NUMBER = "Number";
	public final static String CONFERENCE_CODE = "Code";
	public final static String LEADER_PIN = "Pin";
	public final static String NOTES = "Notes";
	public final static String QuizQuesNo = "Ques no: ";
	
	public final static String CompanyURL = "www.companysite.example";

	
	
	public final static int CHARACTER_POSITION_ARRAY[] = { 0, 2, 32, 36, 40, 44,
		48, 52, 57, 61,
		66, 69, 74, 76 };
public final static String SMALL_LATTER =" 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";


	/**
	 * Measures in pixels with the platform's default font, so widths follow the device font rather
	 * than a fixed size per character.
	 */
	public static int getStringWidth(String myStr) {
		return Font.getDefaultFont().stringWidth(myStr);
	}
}

/*
 * Shows a fixed disclaimer, wrapped to the screen width by getTextRows, which HelpScreen also
 * calls. On a canvas at least 240 px tall the rows are drawn once from below the top banner. On
 * shorter ones they scroll upward inside a clip between the banners, using an offset that persists
 * from one draw call to the next. After the text come the back image, the yellow strips and the
 * same key and touch handling as the about page.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
 public MenuCanvas GC;
 int screenH = Constants.CANVAS_HEIGHT;
 int screenW = Constants.CANVAS_WIDTH;
 /**
  * Disclaimerj is the row being drawn, Disclaimery the pen's y, and ReduceHieghtBy the scroll
  * offset kept between frames; it starts at 0 as an int field default.
  */
 int Disclaimerj,Disclaimery,ReduceHieghtBy;
 String DisclaimerText="The greetings and messages shown here are for fun and entertainment keeping in mind the spirit " +
  "of the app theme. Forwarding the message as sms using the Send feature will incur standard sms charges as applicable with your network provider.";
 String []Disclaimerarray;
 Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
   Font.SIZE_SMALL);

 public DisclamerScreen(MenuCanvas GC) {
  this.GC = GC;
 }

 void draw(Graphics g) {
  drawBack(g);
  // The branch tests the canvas's real height, while the layout below still uses screenH from
  // Constants.
  if(GC.getHeight() >= 240)
  {
	  // The text is rewrapped on every call, so a change to DisclaimerText or screenW shows on the
	  // next frame.
	  Disclaimerarray = getTextRows(DisclaimerText, DisclaimerFont, screenW);
   Disclaimery=GC.addImg.getHeight()+5;
   Disclaimerj=0;
   g.setFont(DisclaimerFont);
   g.setColor(255, 255, 255);
   while(Disclaimerj<Disclaimerarray.length)
   {
	   // MIDP treats an anchor of 0 as TOP | LEFT.
	   g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
	   Disclaimery+=DisclaimerFont.getHeight();
	   Disclaimerj++;
   }
  }
  else
  {
   // small screens: scroll the text inside a clip area
   Disclaimerarray = getTextRows(DisclaimerText, DisclaimerFont, screenW);
   // Subtracting the offset moves every row up by that many pixels.
   Disclaimery=GC.addImg.getHeight()+5- ReduceHieghtBy;
   Disclaimerj=0;
   g.setFont(DisclaimerFont);
   // Limits drawing to the strip between the two banners, with 5 px padding on each side.
   g.setClip(0, GC.addImg.getHeight() + 5, screenW, screenH-2*GC.addImg.getHeight()-10);
   while(Disclaimerj<Disclaimerarray.length)
   {
    g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
    Disclaimery+=DisclaimerFont.getHeight();
    Disclaimerj++;
   
   }
   // Disclaimery now holds the bottom of the last row; while it lies below the bottom banner the
   // offset grows by 5, so the text climbs 5 px per frame.
   if(Disclaimery > screenH-GC.addImg.getHeight() )
   ReduceHieghtBy+=5;
   // Once the text has fully risen, the offset turns negative to restart it at the bottom of the
   // strip: with screenH 240 and a 40 px banner it becomes -150, so the first row starts at 40 + 5
   // + 150 = 195, which is 240 - 40 - 5.
   if(Disclaimery <= screenH-GC.addImg.getHeight() )
    ReduceHieghtBy = -screenH +2*(GC.addImg.getHeight()+5);
   // Restores the full clip so the strips drawn next are not cut off.
   g.setClip(0, 0, screenW, screenH);
  }
  drawAdd(g);
 
 }
 private void drawAdd(Graphics g) {
  try{   
   
   if(GC.addImg!=null)
   {
    g.setColor(246,234,46);
    // This top strip stops 10 px short of the right edge.
    g.fillRect(0, GC.addImg.getHeight()-GC.AdsHeightDisplacement , screenW-10, 2);
   }
   if(GC.addImg1!=null)
   {
    g.setColor(246,234,46);
    g.fillRect(0,screenH-GC.addImg1.getHeight()-2+GC.AdsHeightDisplacement,screenW, 2);  
   }
   
   
  }catch (Exception e) {
  }
  
 }
 void drawBack(Graphics g) {
	  g.drawImage(GC.back, screenW - GC.back.getWidth(),
	    screenH - GC.back.getHeight(),
	    Graphics.TOP | Graphics.LEFT);
	 }
 void loadImage() {
 }

 protected void keyPressed(int keyCode) {
  switch (keyCode) {
  case Constants.DOWN_KEY:
   HandleDown();
   break;
  case Constants.UP_KEY:
   HandleUp();
   break;
  case Constants.OK_KEY:
   HandelOKKey();
   break;
  case Constants.RIGHT_SOFT_KEY:
   HandleRight();
   break;
  case Constants.LEFT_SOFT_KEY:
   HandleLeft();
   break;
  }
 }

 private void HandleUp() {
 }

 private void HandleDown() {
 }

 private void HandelOKKey() {
  try {
   GC.AppMidlet.platformRequest(GC.addURL1);
  } catch (Exception ee) {
   System.out.println("Add");
  } 
 }

 private void HandleLeft() {
 }

 private void HandleRight() {
  GC.Currentscreen=GC.MScreen;
 }
 void calculateSelectionitem(int x, int y) {

  if (y < GC.addImg.getHeight()) {
   System.out.println("Top ADS");
  } else if (y >= screenH - GC.addImg.getHeight()) {
   System.out.println("Bottum ADS");
  }
 }
 protected void pointerPressed(int x, int y) {
  calculateSelectionitem(x,y);
 }

 protected void pointerReleased(int x, int y) {
  if( ((x>0 && x<screenW) && (y>screenH-GC.addImg.getHeight() && y<screenH-GC.back.getHeight())) ||
						(x>0 && x<screenW-GC.back.getWidth() && (y>screenH-GC.addImg.getHeight() && y<screenH)))
		{
		 keyPressed(Constants.OK_KEY);
		}
		else if((x>0 && x<screenW) && (y>0 && y<GC.addImg.getHeight()) )
		{
		 keyPressed(Constants.OK_KEY);
		}
		else if((x>screenW-GC.back.getWidth() && y>screenH-GC.back.getHeight()))
		{
		GC.Currentscreen=GC.MScreen;
		}
 }

 protected void pointerDragged(int x, int y) {
 }
 // Splits text into rows that fit lineWidth; a word followed by " !" ends its row.
 public static String[] getTextRows(String text, Font f_text, int lineWidth) {
		 char spaceChar = ' ';
		 	 String nextChar = "";
		 String lineBreakMarker = "!";
		  Vector rowsVector = new Vector();
		  StringBuffer currentRowText = new StringBuffer();
		  int prevIndex = 0;
		  // With no space at all the whole text is one token; empty text then yields no rows,
		  // because an empty row is never added.
		  int currIndex = text.indexOf(spaceChar);
		  if (currIndex == -1) {
		   currIndex = text.length();
		  }
		  int rowWidth = 0;
		  int tokenWidth = 0;
		  int whitespaceWidth = f_text.stringWidth(" ");
		  String currentToken = null;
		  // currIndex is set to the text length whenever no further space exists, so it never
		  // stays -1 and the loop ends only at the break below.
		  while (currIndex != -1) {
		   currentToken = text.substring(prevIndex, currIndex);
		   // The lookahead is only taken while at least three characters remain past the
		   // space; near the end of the text there is none.
		   if (currIndex <  text.length()-3) {
		        nextChar = text.substring(currIndex+1 , currIndex + 2 );
		       } else {
		        nextChar = "";
		       }
		   tokenWidth = f_text.stringWidth(currentToken);
		   rowWidth += tokenWidth;
		   if (currentRowText.length() > 0) {
		    rowWidth += whitespaceWidth;
		   }
		   // && binds tighter than ||, so a row closes when it is non-empty and too wide, or
		   // whenever the next word is the '!' marker, even on an empty row. A word wider than
		   // lineWidth on an empty row is kept whole on that row.
		   if (currentRowText.length() > 0
		     && (rowWidth > lineWidth )|| lineBreakMarker.equalsIgnoreCase(nextChar) ){
		             if(lineBreakMarker.equalsIgnoreCase(nextChar)){
		               // The token before the marker is joined to the row with no space between
		               // them.
		               currentRowText.append(currentToken);
		             }
		             rowsVector.addElement(currentRowText.toString());
		             currentRowText.setLength(0);
		             if(!lineBreakMarker.equalsIgnoreCase(nextChar)){
		                 currentRowText.append(currentToken);
		             }
		             // The new row starts with this token's width and no separator; a row closed
		             // by '!' took the token with it, so the next row starts empty.
		             rowWidth = lineBreakMarker.equalsIgnoreCase(nextChar) ? 0 : tokenWidth;
		         } else {
		             if (currentRowText.length() > 0) {
		                 currentRowText.append(spaceChar);
		             }
		             currentRowText.append(currentToken);
		         }
		            if(currIndex == text.length()) {
		                 break;
		            }
		            if(lineBreakMarker.equalsIgnoreCase(nextChar)){
		                // Skipping two characters passes the '!' and lands on the space after it,
		                // so the next token is empty and adds nothing to the row.
		                prevIndex = currIndex + 2;
		            }
		            else{
		             prevIndex = currIndex + 1;
		             }
		         currIndex = text.indexOf(spaceChar, prevIndex);
		         if (currIndex == -1) {
		             currIndex = text.length();
		         }
		     }
		   // The last row is never closed inside the loop, so it is added here.
		   if (currentRowText.length() > 0) {
			    rowsVector.addElement(currentRowText.toString());
			   }

		   String rowsArray[] = new String[rowsVector.size()];
		   rowsVector.copyInto(rowsArray);
		   return rowsArray;
		     }
		 }

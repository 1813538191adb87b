/*
 * Shows usage help, wrapped with DisclamerScreen.getTextRows and drawn inside a clip strip between
 * the two banners. When the text is taller than the strip, an offset kept between draw calls lifts
 * it 5 px per call. The offset returns to 0 once the whole block has risen above the strip. After
 * the clip is reset, the back image and yellow strips are drawn. Key and touch handling match the
 * about page.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {
 public MenuCanvas GC;
 int screenH = Constants.CANVAS_HEIGHT;
 int screenW = Constants.CANVAS_WIDTH;
 int Helpj,Helpy,ReduceHieghtBy=0;
 /**
  * getTextRows joins the word before each " !" to the previous word without a space and starts a
  * new row after it, so "begi n." is drawn as "begin." and "SM S." as "SMS.".
  */
 String HelpText="1. Select Tips to begi n. ! 2. Select from the list to view the full SM S. ! 3. Press Left/Right to toggle or Press Send to send via SMS/Email.";
 String []Helparray;
 Font HelpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
   Font.SIZE_SMALL);

 public HelpScreen(MenuCanvas GC) {
  this.GC = GC;
 }

 void draw(Graphics g) {
  // Rewrapped on every call; the result only depends on HelpText, HelpFont and screenW.
  Helparray = DisclamerScreen.getTextRows(HelpText, HelpFont, screenW);
  Helpy=GC.addImg.getHeight()+5;
  Helpj=0;
  g.setFont(HelpFont);
  g.setColor(255, 255, 255);
  
   // Limits the text to the strip between the two banners, with 5 px padding on each side.
   g.setClip(0, GC.addImg.getHeight() + 5, screenW, screenH-2*GC.addImg.getHeight()-10);
   while(Helpj<Helparray.length)
    {
     // Text taller than the strip moves up 5 px each frame; once its last row has passed the top
     // of the strip, ReduceHieghtBy resets and the text starts over.
     g.drawString(Helparray[Helpj], 2, Helpy -ReduceHieghtBy, 0);
     Helpy+=HelpFont.getHeight();
     Helpj++;
    }
   // Helpy holds the unshifted bottom of the text, so the offset grows only when the text is
   // taller than the strip.
   if(Helpy > screenH-GC.addImg.getHeight() )
   {
    ReduceHieghtBy+=5;
    // With screenH 240 and a 40 px banner, text ending at y 245 keeps scrolling until the offset
    // exceeds 200, i.e. at 205, then restarts from 0.
    if((Helpy -ReduceHieghtBy ) < (GC.addImg.getHeight()+5) )
    ReduceHieghtBy = 0;  
   } 
 

  // Resetting the clip first lets the back image and strips draw outside the text strip.
  g.setClip(0, 0, screenW, screenH);
  
  drawBack(g);
  drawAdd(g);
 }
 
 private void drawAdd(Graphics g) {
  try{
   if(GC.addImg!=null)
   {
    g.setColor(246,234,46);
    g.fillRect(0, GC.addImg.getHeight()-GC.AdsHeightDisplacement , screenW, 2);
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
		g.drawImage(MenuCanvas.back, screenW - MenuCanvas.back.getWidth(),
				screenH - MenuCanvas.back.getHeight(),
				Graphics.TOP | Graphics.LEFT );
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
  // Same tap zones as the about page: either banner band opens GC.addURL1, while the back image's
  // rectangle at the bottom right returns to GC.MScreen.
  if( ((x>0 && x<screenW) && (y>screenH-GC.addImg.getHeight() && y<screenH-MenuCanvas.back.getHeight())) ||
						(x>0 && x<screenW-MenuCanvas.back.getWidth() && (y>screenH-GC.addImg.getHeight() && y<screenH)))
		{
		 keyPressed(Constants.OK_KEY);
		}
		else if((x>0 && x<screenW) && (y>0 && y<GC.addImg.getHeight()) )
		{
		 keyPressed(Constants.OK_KEY);
		}
		else if((x>screenW-MenuCanvas.back.getWidth() && y>screenH-MenuCanvas.back.getHeight()))
		{
		GC.Currentscreen=GC.MScreen;
		}
 }

 protected void pointerDragged(int x, int y) {
 }
}

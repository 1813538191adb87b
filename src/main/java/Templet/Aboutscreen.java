/*
 * Draws a fixed about page of four centered white lines stacked below the top banner image, then
 * the back image in the bottom-right corner and a yellow strip beside each banner. Keys and taps
 * go to the same handlers. OK, or a tap in either banner band, opens GC.addURL1 through the
 * MIDlet's platformRequest. The right soft key, or a tap on the back image, sets GC.Currentscreen
 * to GC.MScreen. GC.addImg and the back image must be loaded before draw or the touch handlers
 * run.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
 public MenuCanvas GC;
 int screenH = Constants.CANVAS_HEIGHT;
 int screenW = Constants.CANVAS_WIDTH;

 Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_MEDIUM);
 private int GAP=10;

 public Aboutscreen(MenuCanvas GC) {
  this.GC = GC;
 }

 void draw(Graphics g) {
  g.setColor(255, 255, 255);
  g.setFont(Aboutfont);
  // Each row sits one font height plus 5 px below the last, starting GAP below the top banner;
  // with a 40 px banner and a 15 px font the rows start at y 50, 70, 90 and 110.
  g.drawString("Romantic Life Tips",screenW/2,GC.addImg.getHeight()+GAP,Graphics.HCENTER|Graphics.TOP);
  g.drawString("Version: 1.0.0",screenW/2,GC.addImg.getHeight()+GAP+Aboutfont.getHeight()+5,Graphics.HCENTER|Graphics.TOP);
  g.drawString("Developed By:",screenW/2,GC.addImg.getHeight()+GAP+2*(Aboutfont.getHeight()+5),Graphics.HCENTER|Graphics.TOP);
  g.drawString("Bluefield Studio",screenW/2,GC.addImg.getHeight()+GAP+3*(Aboutfont.getHeight()+5),Graphics.HCENTER|Graphics.TOP);
  // The back image and strips are painted after the text so they stay on top of it.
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
    // The strip is placed 2 px above the bottom banner and shifted by AdsHeightDisplacement: with
    // screenH 240, a 40 px banner and no displacement it fills y 198 to 199.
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
  } else if (y >= screenH - GC.addImg1.getHeight()) {
   System.out.println("Bottum ADS");
  }
 }
 protected void pointerPressed(int x, int y) {
  calculateSelectionitem(x,y);
 }

 protected void pointerReleased(int x, int y) {
  // The bottom OK band uses the top banner's height and leaves out the back image's rectangle.
  // With a 320x240 canvas, a 40 px banner and a 60x30 back image, a tap at (300, 220) fails both
  // OK clauses and matches the back rule. Bounds are strict, so taps exactly on an edge match
  // nothing.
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

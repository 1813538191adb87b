package CyveNor;

import java.util.TimerTask;

/**
 * Repaints the share menu canvas on each run of its timer.
 */
public class Animation extends TimerTask
{
	private final EmailCanvas canvas;

	public Animation(EmailCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void run()
	{
		canvas.mypaint();
	}
}

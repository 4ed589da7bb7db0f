/*
 * Shows a long text image that the up and down keys scroll in steps of 10 beneath a fixed header,
 * with the soft keys going back to the menu or ending the MIDlet. The constructor loads all images
 * once, and each key handler updates y before forcing a synchronous repaint.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Activity extends Canvas {
	Rayasun midlet;

	Image top;
	Image exit, back, text, bottom;

	int y;

	public Activity(Rayasun m) {
		super();

		try {
			top = Image.createImage("/splash.png");
			text = Image.createImage("/activity_.png");
			exit = Image.createImage("/ext.png");
			back = Image.createImage("/back.png");
			bottom = Image.createImage("/splash.png");
		} catch (IOException e) {

		}
		y = 50;

		midlet = m;
		setFullScreenMode(true);

	}

	protected void paint(Graphics g) {

		int width = getWidth();
		int height = getHeight();

		g.setClip(0, 0, width, height);
		g.setColor(0x000000);
		g.fillRect(0, 0, width, height);

		g.drawImage(top, width / 2, -165, Graphics.TOP | Graphics.HCENTER);

		g.setClip(0, 50, width, height);
		g.drawImage(text, width / 2, y, Graphics.TOP | Graphics.HCENTER);

		g.drawImage(bottom, width / 2, height + 190, Graphics.BOTTOM
				| Graphics.HCENTER);

		g.drawImage(exit, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		g.drawImage(back, width, height, Graphics.BOTTOM | Graphics.RIGHT);

	}

	// -7: right soft key, -6: left soft key, -1/-2: up/down
	protected void keyPressed(int keyCode) {
		if (keyCode == -7) {

			midlet.showMenu();

		} else if (keyCode == -6) {

			midlet.notifyDestroyed();

		} else {
			if (keyCode == -1) {
				if (y < 50) {
					y += 10;
				}
			} else if (keyCode == -2) {

				// The bound is not a multiple of 10, so the last step from -260 lands on -270, the
				// lowest value y can reach.
				if (y > -265) {
					y -= 10;
				}

			}
		}
		// serviceRepaints waits for paint to finish, so the new y is on screen before the handler
		// returns.
		repaint();
		serviceRepaints();

	}

	protected void keyRepeated(int keyCode) {
		if (keyCode == -1) {
			if (y < 50) {
				y += 10;
			}
		} else if (keyCode == -2) {

			if (y > -265) {
				y -= 10;
			}

		}
		repaint();
		serviceRepaints();

	}

}

/*
 * Shows scrolling contact text under a fixed header, with a third button between the soft keys
 * that places a call. The constructor loads all images once. keyPressed either switches screen,
 * starts the call after a 100 ms vibration, or moves y by 10, and both key handlers then repaint
 * synchronously.
 */
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Contact extends Canvas {
	Rayasun midlet;

	Image top;
	Image exit, back, text, bottom, call;
	/**
	 * Top of the text image, kept between -200 and 50. That gives 26 positions, 25 down presses
	 * apart in steps of 10.
	 */
	int y;

	public Contact(Rayasun m) {
		super();

		try {
			top = Image.createImage("/splash.png");
			text = Image.createImage("/contact_.png");
			exit = Image.createImage("/ext.png");
			back = Image.createImage("/back.png");
			bottom = Image.createImage("/splash.png");
			call = Image.createImage("/tamas.png");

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
		g.drawImage(call, width / 2, height, Graphics.BOTTOM | Graphics.HCENTER);

	}

	// -7: right soft key, -6: left soft key, -5: select (call), -1/-2: up/down
	protected void keyPressed(int keyCode) {
		if (keyCode == -7) {

			midlet.showMenu();

		} else if (keyCode == -6) {

			midlet.notifyDestroyed();
		} else if (keyCode == -5) {
			midlet.display.vibrate(100);
			try {
				// platformRequest hands the tel: URI to the platform. If nothing can handle it,
				// ConnectionNotFoundException is thrown, and here it is only printed.
				midlet.platformRequest("tel:02155501234");
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();

			}

		} else {
			if (keyCode == -1) {
				if (y < 50) {
					y += 10;
				}
			} else if (keyCode == -2) {

				if (y > -200) {
					y -= 10;
				}

			}
		}
		repaint();
		serviceRepaints();

	}

	/**
	 * Held keys only scroll. The soft keys and select act only on the first press.
	 */
	protected void keyRepeated(int keyCode) {
		if (keyCode == -1) {
			if (y < 50) {
				y += 10;
			}
		} else if (keyCode == -2) {

			if (y > -200) {
				y -= 10;
			}
		}
		repaint();
		serviceRepaints();

	}

}

/*
 * Draws a six-item vertical menu and moves a highlight through it with the up and down keys,
 * wrapping at both ends. Select opens a fresh content screen for the highlighted item, the right
 * soft key returns to the splash, and the left soft key ends the MIDlet. The only state is
 * selected, from 0 to 5. paint loads every image again on each call and derives the highlight
 * position from selected, so keyPressed only updates selected and repaints.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu extends Canvas {

	/**
	 * Index of the highlighted item in drawing order: 0 about, 1 activity, 2 product, 3 tajhizat,
	 * 4 hamayesh, 5 contact.
	 */
	int selected = 0;
	int x;
	int y;

	Rayasun midlet;

	public Menu(Rayasun m) {

		midlet = m;
		setFullScreenMode(true);

	}
Menu(){
	
	
	setFullScreenMode(true);

}
	protected void paint(Graphics g) {

		int width = getWidth();
		int height = getHeight();

		try {

			Image top = Image.createImage("/splash.png");
			Image bottom = Image.createImage("/splash.png");
			Image babout = Image.createImage("/about.png");
			Image bactivity = Image.createImage("/activity.png");
			Image bproduct = Image.createImage("/product.png");
			Image bcontact = Image.createImage("/contact.png");
			Image btajhizat = Image.createImage("/tajhizat.png");
			Image bhamayesh = Image.createImage("/hamayesh.png");

			g.setColor(0x000000);
			g.fillRect(0, 0, width, height);

			g.drawImage(top, width / 2, -165, Graphics.TOP | Graphics.HCENTER);

		

			g.drawImage(bottom, width / 2, height + 160, Graphics.BOTTOM
					| Graphics.HCENTER);

			// Buttons sit 25 pixels apart starting at row 60, which matches the highlight offset
			// computed below.
			g.drawImage(babout, width / 2, 60, Graphics.TOP | Graphics.HCENTER);

			g.drawImage(bactivity, width / 2, 85, Graphics.TOP
					| Graphics.HCENTER);

			g
					.drawImage(bproduct, width / 2, 110, Graphics.TOP
							| Graphics.HCENTER);

			g.drawImage(btajhizat, width / 2, 135, Graphics.TOP
					| Graphics.HCENTER);

			g.drawImage(bhamayesh, width / 2, 160, Graphics.TOP
					| Graphics.HCENTER);
			g.drawImage(bcontact, width / 2, 185, Graphics.TOP
					| Graphics.HCENTER);

		} catch (IOException e) {
			e.printStackTrace();
		}
		x = 10;
		// Highlight row. For example, selected 3 gives 60 + 75 = 135, the row of the tajhizat
		// button, so the overlay covers it exactly.
		y = 60 + (25 * selected);

		try {
			Image overabout = Image.createImage("/about-top.png");
			Image overactivity = Image.createImage("/activity-top.png");
			Image overproduct = Image.createImage("/product-top.png");
			Image overcontact = Image.createImage("/contact-top.png");
			Image overtajhizat = Image.createImage("/tajhizat-top.png");
			Image overhamayesh = Image.createImage("/hamayesh-top.png");

			// Only the overlay for the current index is drawn, on top of the plain button drawn
			// earlier.
			if (selected == 0) {
				g.drawImage(overabout, width / 2, y, Graphics.TOP
						| Graphics.HCENTER);
			} else if (selected == 1) {
				g.drawImage(overactivity, width / 2, y, Graphics.TOP
						| Graphics.HCENTER);

			} else if (selected == 2) {
				g
						.drawImage(overproduct, width / 2, y, Graphics.TOP
								| Graphics.HCENTER);

			} else if (selected == 3) {
				g
						.drawImage(overtajhizat, width / 2, y, Graphics.TOP
								| Graphics.HCENTER);

			} else if (selected == 4) {
				g
						.drawImage(overhamayesh, width / 2, y, Graphics.TOP
								| Graphics.HCENTER);

			} else if (selected == 5) {
				g
						.drawImage(overcontact, width / 2, y, Graphics.TOP
								| Graphics.HCENTER);

			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		g.setColor(0xffffff);

		try {
			Image exit = Image.createImage("/ext.png");

			g.drawImage(exit, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			Image back = Image.createImage("/back.png");

			g.drawImage(back, width, height, Graphics.BOTTOM | Graphics.RIGHT);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	// -2/-1: down/up, -5: select, -7: right soft key, -6: left soft key
	protected void keyPressed(int keyCode) {

		// Down past the last item wraps to the first, and up from the first wraps to the last.
		if (keyCode == -2) {
			if (selected == 5) {
				selected = 0;

			} else {
				selected++;
			}

		}
		if (keyCode == -1) {
			if (selected == 0) {
				selected = 5;

			} else {
				selected--;
			}

		}

		// Each selection builds a new screen, so its scroll position restarts at 50 every time it
		// is opened.
		if (selected == 0 && keyCode == -5) {
			About about = new About(midlet);
			midlet.showCanvas(about);
		}
		if (selected == 1 && keyCode == -5) {
			Activity activity = new Activity(midlet);
			midlet.showCanvas(activity);
		}
		if (selected == 2 && keyCode == -5) {
			Products products = new Products(midlet);
			midlet.showCanvas(products);
		}
		// These checks need not follow index order, since selected holds one value and at most one
		// branch fires.
		if (selected == 5 && keyCode == -5) {
			Contact contact = new Contact(midlet);
			midlet.showCanvas(contact);
		}
		if (selected == 3 && keyCode == -5) {
			Tajhizat tajhizat = new Tajhizat(midlet);
			midlet.showCanvas(tajhizat);
		}
		if (selected == 4 && keyCode == -5) {
			Hamayesh hamayesh = new Hamayesh(midlet);
			midlet.showCanvas(hamayesh);
		}

		// The splash's own keyPressed switches back here on any key.
		if (keyCode == -7) {

			midlet.showSplash();

		}
		if (keyCode == -6) {
			midlet.notifyDestroyed();

		}

		repaint();
		serviceRepaints();

	}

}

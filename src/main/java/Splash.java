import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class Splash extends Canvas {

	Rayasun midlet;
	int time;
	Player player;

	public Splash(Rayasun m) {

		midlet = m;
		setFullScreenMode(true);

		DataInputStream stream = new DataInputStream(getClass()
				.getResourceAsStream("/md.mid"));

		try {

			player = Manager.createPlayer(stream, "audio/midi");
			// -1 loops the tune without end until stop().
			player.setLoopCount(-1);
			player.realize();

			// The control is requested after realize(). Level 100 is the top of VolumeControl's
			// 0–100 scale.
			VolumeControl control = (VolumeControl) player
					.getControl("VolumeControl");
			control.setLevel(100);
			player.start();

		} catch (IOException e1) {

		} catch (MediaException e1) {

		}

	}

	protected void paint(Graphics g) {

		int width = getWidth();
		int height = getHeight();
		g.setColor(0x000000);
		g.fillRect(0, 0, width, height);
		try {
			Image image = Image.createImage("/first.png");
			g.drawImage(image, width / 2, height / 2, Graphics.VCENTER
					| Graphics.HCENTER);
		} catch (IOException e) {
			e.printStackTrace();

		}

	}

	/**
	 * Cleared by a key press; waitThenShowMenu() reads it after its sleep.
	 */
	boolean show = true;

	/**
	 * Any key leaves the splash and stops the music. Clearing show keeps waitThenShowMenu() from
	 * switching and stopping again.
	 */
	protected void keyPressed(int keyCode) {
		super.keyPressed(keyCode);
		midlet.showMenu();
		
		try {
			if (player != null) {
				player.stop();
			}
		} catch (MediaException e) {

		}
		show = false;
	}

	// Waits five seconds, then switches to the menu unless a key already did
	public void waitThenShowMenu() {

		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
		}
		if (show) {
			midlet.showMenu();
			try {
				if (player != null) {
					player.stop();
				}
			} catch (MediaException e) {

			}

		}

	}

}

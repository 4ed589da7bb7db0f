import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Rayasun extends MIDlet {
	Display display;

	Splash splash;
	Menu menu;

	public int kc;

	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {

	}

	protected void pauseApp() {
	}

	protected void startApp() throws MIDletStateChangeException {
		// A resume after pauseApp keeps the screens already built and what they show.
		if (display != null) {
			return;
		}
		display = Display.getDisplay(this);

		splash = new Splash(this);
		// A single Menu is kept, so its highlighted row survives leaving and returning.
		menu = new Menu(this);

		display.setCurrent(splash);

		// waitThenShowMenu() sleeps on this thread, so startApp returns only after five seconds.
		splash.waitThenShowMenu();

	}

	public void showCanvas(Displayable d) {
		display.setCurrent(d);
	}

	public void showMenu() {
		display.setCurrent(menu);
	}

	public void showSplash() {
		display.setCurrent(splash);

	}
	
}

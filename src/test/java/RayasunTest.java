import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import static org.junit.Assert.*;

/**
 * Each test starts Rayasun in MicroEmulator's headless phone and sends keys as the phone does.
 */
public class RayasunTest {

	static final Vector<String> messages = new Vector<String>();

	static {
		System.setProperty("java.awt.headless", "true");
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.addElement(text);
			}
		});
	}

	static Rayasun last;

	Rayasun midlet;
	Thread host;
	long started;

	// Starts a new Rayasun and waits until its splash is shown; host ends when startApp returns.
	@Before
	public void start() throws Exception {
		started = System.currentTimeMillis();
		host = new Thread() {
			public void run() {
				Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory", "Rayasun" });
			}
		};
		host.start();
		waitFor("started", 10000, () -> MIDletBridge.getCurrentMIDlet() instanceof Rayasun
				&& MIDletBridge.getCurrentMIDlet() != last && ((Rayasun) MIDletBridge.getCurrentMIDlet()).menu != null);
		midlet = last = (Rayasun) MIDletBridge.getCurrentMIDlet();
		settle();
	}

	@After
	public void stop() throws Exception {
		host.join(10000);
		if (MIDletBridge.getMIDletContext(midlet) != null) {
			if (current() == midlet.splash) {
				press(53);
			}
			exit();
		}
	}

	// The left soft key; once the MIDlet is destroyed its display handles nothing more, so this
	// waits for the host to drop it instead.
	void exit() throws InterruptedException {
		access().keyPressed(-6);
		waitFor("destroyed", 5000, () -> MIDletBridge.getMIDletContext(midlet) == null);
	}

	// Polls for what the host does on threads of its own
	void waitFor(String what, long limit, BooleanSupplier done) throws InterruptedException {
		long asked = System.currentTimeMillis();
		while (!done.getAsBoolean()) {
			assertTrue(what, System.currentTimeMillis() - asked < limit);
			Thread.sleep(20);
		}
	}

	DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	// Waits until every event queued before this call has been handled, and then those that they
	// queued, such as a change of screen.
	void settle() throws InterruptedException {
		drain();
		drain();
	}

	void drain() throws InterruptedException {
		final Object done = new Object();
		final boolean[] ran = new boolean[1];
		synchronized (done) {
			midlet.display.callSerially(new Runnable() {
				public void run() {
					synchronized (done) {
						ran[0] = true;
						done.notifyAll();
					}
				}
			});
			done.wait(5000);
		}
		assertTrue("events handled", ran[0]);
	}

	void press(int keyCode) throws InterruptedException {
		access().keyPressed(keyCode);
		settle();
	}

	void repeat(int keyCode) throws InterruptedException {
		access().keyRepeated(keyCode);
		settle();
	}

	Displayable current() {
		return midlet.display.getCurrent();
	}

	int y(Displayable page) throws Exception {
		return page.getClass().getDeclaredField("y").getInt(page);
	}

	// Any key leaves the splash; the start thread's five-second switch is then over
	void toMenu() throws Exception {
		press(53);
		host.join(10000);
	}

	@Test
	public void splashPlaysItsTuneThenShowsTheMenuAfterFiveSeconds() throws Exception {
		assertSame(midlet.splash, current());
		assertEquals(Player.STARTED, midlet.splash.player.getState());
		host.join(10000);
		settle();
		assertTrue(System.currentTimeMillis() - started >= 5000);
		assertSame(midlet.menu, current());
		assertEquals(Player.PREFETCHED, midlet.splash.player.getState());
	}

	@Test
	public void anyKeyOnTheSplashShowsTheMenuAndTheTimedSwitchChangesNothing() throws Exception {
		press(53);
		assertSame(midlet.menu, current());
		assertEquals(Player.PREFETCHED, midlet.splash.player.getState());
		// Back on the splash before the five seconds are over; the timed switch must leave it there
		press(-7);
		assertSame(midlet.splash, current());
		host.join(10000);
		settle();
		assertSame(midlet.splash, current());
	}

	@Test
	public void menuRowsWrapAndSurviveAPage() throws Exception {
		toMenu();
		press(-1);
		assertEquals(5, midlet.menu.selected);
		press(-2);
		assertEquals(0, midlet.menu.selected);
		press(-2);
		press(-2);
		assertEquals(2, midlet.menu.selected);
		press(-1);
		assertEquals(1, midlet.menu.selected);
		press(-5);
		assertTrue(current() instanceof Activity);
		press(-7);
		assertSame(midlet.menu, current());
		assertEquals(1, midlet.menu.selected);
		// A pause, as for a call, and the resume that follows keep the menu and its row
		MIDletAccess app = MIDletBridge.getMIDletAccess(midlet);
		app.pauseApp();
		app.startApp();
		settle();
		assertSame(midlet.menu, current());
		assertEquals(1, midlet.menu.selected);
	}

	@Test
	public void selectOpensEachRowsPageAtTheTop() throws Exception {
		toMenu();
		Class[] pages = { About.class, Activity.class, Products.class, Tajhizat.class, Hamayesh.class, Contact.class };
		for (int row = 0; row < pages.length; row++) {
			press(-5);
			assertSame(pages[row], current().getClass());
			assertEquals(50, y(current()));
			press(-7);
			press(-2);
		}
	}

	@Test
	public void pagesScrollByTenBetweenFiftyAndTheirBottom() throws Exception {
		toMenu();
		int[] bottoms = { -210, -270, -680, -410, -710, -200 };
		for (int row = 0; row < bottoms.length; row++) {
			press(-5);
			Displayable page = current();
			press(-1);
			assertEquals(50, y(page));
			press(-2);
			assertEquals(40, y(page));
			while (y(page) > bottoms[row]) {
				repeat(-2);
			}
			assertEquals(bottoms[row], y(page));
			press(-2);
			repeat(-2);
			assertEquals(bottoms[row], y(page));
			repeat(-1);
			press(-1);
			assertEquals(bottoms[row] + 20, y(page));
			repeat(-1);
			assertEquals(bottoms[row] + 30, y(page));
			press(-7);
			press(-2);
		}
	}

	@Test
	public void contactSelectDialsOnce() throws Exception {
		toMenu();
		press(-1);
		press(-5);
		Displayable contact = current();
		assertTrue(contact instanceof Contact);
		messages.removeAllElements();
		press(-5);
		waitFor("dialled", 5000, () -> !messages.isEmpty());
		assertTrue(messages.elementAt(0).endsWith("tel:02155501234"));
		assertSame(contact, current());
		repeat(-5);
		Thread.sleep(500);
		assertEquals(1, messages.size());
		assertSame(contact, current());
	}

	@Test
	public void menuRightSoftKeyShowsTheSplash() throws Exception {
		toMenu();
		press(-7);
		assertSame(midlet.splash, current());
	}

	@Test
	public void leftSoftKeyEndsTheMidletOnTheMenuAndOnAPage() throws Exception {
		toMenu();
		exit();
		start();
		toMenu();
		press(-5);
		assertTrue(current() instanceof About);
		exit();
	}
}

package testsupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/** Runs a MIDlet of the suite in MicroEmulator's Headless mode, in this JVM (one per JVM). */
public class Emulator {

    /** The messages MicroEmulator gave, among them each URL handed to platformRequest. */
    static final List<String> messages = new ArrayList<String>();

    /** Starts the MIDlet on a 320x240 screen; returns once its startApp has run. */
    public static void start(String midletClass) {
        // Each call adds another listener, so a second start would record every message twice.
        Message.addListener((level, title, text, throwable) -> {
            synchronized (messages) {
                messages.add(text);
            }
        });
        // --usesystemclassloader loads the MIDlet from this JVM's class path, so tests read the
        // same static fields the MIDlet uses.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "320", "240", midletClass});
    }

    /** The display, as the device's keys and screen reach it. */
    public static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    public static Displayable current() {
        return display().getCurrent();
    }

    /** Presses and releases a key, as the user does, and waits until the MIDlet has handled it. */
    public static void key(int keyCode) {
        display().keyPressed(keyCode);
        // Release follows press, as on a device.
        display().keyReleased(keyCode);
        settle();
    }

    /** Taps the screen at x, y and waits until the MIDlet has handled it. */
    public static void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        settle();
    }

    /** Waits until the events given so far have been handled: the display's queue runs in order. */
    public static void settle() {
        CountDownLatch handled = new CountDownLatch(1);
        // The latch counts down only when the queue reaches this call, after every earlier event.
        display().getDisplay().callSerially(handled::countDown);
        try {
            // A five second limit, so that a stuck event thread fails the test instead of hanging
            // it.
            if (!handled.await(5, TimeUnit.SECONDS)) {
                throw new AssertionError("the display's events were not handled");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the MIDlet has ended (MicroEmulator then drops its context). */
    public static void waitUntilEnded(MIDlet midlet) {
        waitFor("the MIDlet to end", () -> MIDletBridge.getMIDletContext(midlet) == null);
    }

    /** Waits until the MIDlet has asked the device to open the URL, then forgets the request. */
    public static void waitForPlatformRequest(String url) {
        String request = "MIDlet requests that the device handle the following URL: " + url;
        waitFor(url, () -> {
            synchronized (messages) {
                // remove is true only if the request is present, and it consumes one copy. A
                // second wait for the same URL needs a new request.
                return messages.remove(request);
            }
        });
    }

    /** Waits up to ten seconds for the condition; fails the test if it never holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked at least once, and the deadline only between 20 ms sleeps.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

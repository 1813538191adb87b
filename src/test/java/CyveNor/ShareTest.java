package CyveNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import push.PushService;
import testsupport.Emulator;

/** Sharing a tip from the app's tip view: the share menu, SMS and e-mail. */
public class ShareTest {

    static Displayable tipView;
    EmailCanvas share;

    @BeforeClass
    public static void toTheTipView() {
        Emulator.start("Templet.RomanticShayariSMS");
        Emulator.waitFor("the menu", () -> Emulator.current() instanceof Templet.MenuCanvas);
        // The tip view is one of the menu canvas's screens. The canvas itself is the displayable
        // to return to, and it keeps showing the tip after other displayables.
        tipView = Emulator.current();
        // From the menu, OK opens the tips list, and a second OK opens its first tip.
        Emulator.key(Constants.OK_KEY);
        Emulator.key(Constants.OK_KEY);
    }

    /** Each test opens the share menu anew with the tip view's share button (selected at first). */
    @Before
    public void openTheShareMenu() {
        Emulator.display().setCurrent(tipView);
        Emulator.waitFor("the tip view", () -> Emulator.current() == tipView);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the share menu", () -> Emulator.current() instanceof EmailCanvas);
        share = (EmailCanvas) Emulator.current();
    }

    @Test
    public void backReturnsToTheTipView() {
        Emulator.key(Constants.UP_KEY);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the tip view", () -> Emulator.current() == tipView);
    }

    @Test
    public void smsSendsTheTipToTheNumberAndConfirms() {
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the SMS form", () -> Emulator.current() == share.smsForm);
        String text = share.messageField.getString();
        // The form holds the tip followed by a fixed line after " \n".
        assertTrue(text, text.startsWith("Bring home one small") && text.endsWith(" \nThere is only one happiness in life, to love and be loved."));
        share.numberField.setString("5551234");
        String console = confirmSms(share);
        assertTrue(console, console.contains("SMS to sms://5551234: " + text));
    }

    @Test
    public void smsWithoutNumberWarnsAndBackReturnsToTheShareMenu() {
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the SMS form", () -> Emulator.current() == share.smsForm);
        // Confirms with the number field left empty.
        Emulator.display().commandAction(share.cmdOk, share.smsForm);
        waitForAlert("Please Enter a valid number");
        // The alert's timeout does not reliably leave the form current, so it is set again before
        // Back.
        Emulator.display().setCurrent(share.smsForm);
        Emulator.display().commandAction(share.cmdBack, share.smsForm);
        Emulator.waitFor("the share menu", () -> Emulator.current() == share);
    }

    /** The mail arrives at the push service with subject, body and address as the form showed them. */
    @Test
    public void emailReachesThePushServiceIntact() throws Exception {
        File mailbox = File.createTempFile("mailbox", ".txt");
        int port;
        // Port 0 lets the OS pick a free port. The socket is closed so that PushService can bind
        // that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        PushService.main(new String[] {String.valueOf(port), mailbox.getPath()});
        // The JVM's HTTP proxy properties send the MIDlet's requests to the local push service,
        // whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // Quotes, &, +, % and a backslash would come out altered if any step of URL or JSON
        // escaping went wrong.
        share.PassText("Say \"yes\" & smile + 100% = love", "Line two \\ end", "You & me + \"us\"");
        Emulator.key(Constants.DOWN_KEY);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the e-mail form", () -> Emulator.current() == share.emailForm);
        share.emailField.setString("friend+tips@mail.example");
        Emulator.display().commandAction(share.cmdEmailOk, share.emailForm);
        // The push service writes one JSON line per mail, so exactly one line is expected.
        Emulator.waitFor("the mail", () -> mailbox.length() > 0);
        List<String> mails = Files.readAllLines(mailbox.toPath());
        assertEquals(1, mails.size());
        JSONObject mail = new JSONObject(mails.get(0));
        assertEquals("friend+tips@mail.example", mail.getString("to"));
        assertEquals("You & me + \"us\"", mail.getString("subject"));
        assertEquals("Say \"yes\" & smile + 100% = love \nLine two \\ end", mail.getString("body"));
        assertEquals("no-reply@mail.example", mail.getString("from"));
    }

    @Test
    public void emailWithoutAddressWarns() {
        Emulator.key(Constants.DOWN_KEY);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor("the e-mail form", () -> Emulator.current() == share.emailForm);
        Emulator.display().commandAction(share.cmdEmailOk, share.emailForm);
        waitForAlert("Please Enter Email Address");
    }

    /**
     * Presses Confirm on the SMS form, on a thread of its own as the device's command button does,
     * and waits for the alert "Message Sent to: 5551234"; returns what the console got. The
     * command returns the screen to the share menu, then sendit shows its alert: MicroEmulator
     * queues the first but shows the second at once, so that the first would cover the alert. On
     * a phone the later call wins; here the command's first console line waits for the share menu.
     */
    static String confirmSms(EmailCanvas share) {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        Thread confirm = new Thread(() -> Emulator.display().commandAction(share.cmdOk, share.smsForm));
        PrintStream out = System.out;
        System.setOut(new PrintStream(console, true) {
            public void println(String line) {
                // Only the command's thread is held; lines from other threads print at once.
                if (Thread.currentThread() == confirm) {
                    Emulator.waitFor("the share menu", () -> Emulator.current() == share);
                }
                // Only println(String) is overridden; other print methods on the command thread
                // are not held.
                super.println(line);
            }
        });
        try {
            confirm.start();
            waitForAlert("Message Sent to: 5551234");
        } finally {
            // Restored even when the alert never comes and waitFor throws.
            System.setOut(out);
        }
        return console.toString();
    }

    /**
     * Waits for the alert, then for its timeout to take it away: MicroEmulator's alert timer
     * dismisses whatever alert is on screen when it runs out, so a later alert must not meet it.
     */
    static void waitForAlert(String text) {
        Emulator.waitFor("the alert " + text,
                () -> Emulator.current() instanceof Alert && text.equals(((Alert) Emulator.current()).getString()));
        // Kept so the second wait can tell when this exact alert is gone, even if another alert
        // replaces it.
        Alert alert = (Alert) Emulator.current();
        Emulator.waitFor("the alert to time out", () -> Emulator.current() != alert);
    }
}

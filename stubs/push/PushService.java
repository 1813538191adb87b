package push;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the push service that e-mails a shared tip (EmailCanvas.SendEmail posts to
 * http://push.example/PUSH/1.0/Messages/Message). It takes the POST, decodes the form and the two
 * JSON levels in it, appends the mail (to, from, subject, body) to a mailbox file as one JSON line
 * and answers with that line. Run it as an HTTP proxy on this machine:
 * java push.PushService PORT MAILBOX, then start the app with -Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=PORT.
 */
public class PushService implements HttpHandler {

    private final File mailbox;

    PushService(File mailbox) {
        this.mailbox = mailbox;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/PUSH/1.0/Messages/Message", new PushService(new File(args[1])));
        server.start();
    }

    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String field : new String(readAll(exchange.getRequestBody()), "UTF-8").split("&")) {
            int eq = field.indexOf('=');
            form.put(URLDecoder.decode(field.substring(0, eq), "UTF-8"), URLDecoder.decode(field.substring(eq + 1), "UTF-8"));
        }
        JSONObject message = new JSONObject(form.get("messagejson"));
        JSONObject text = new JSONObject(message.getString("MessageText"));
        JSONObject mail = new JSONObject();
        mail.put("to", message.getString("Target"));
        mail.put("from", text.getString("from"));
        mail.put("subject", text.getString("subject"));
        mail.put("body", text.getString("body"));
        byte[] stored = (mail + "\n").getBytes("UTF-8");
        synchronized (this) {
            FileOutputStream out = new FileOutputStream(mailbox, true);
            out.write(stored);
            out.close();
        }
        exchange.sendResponseHeaders(200, stored.length);
        exchange.getResponseBody().write(stored);
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}

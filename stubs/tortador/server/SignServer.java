// Stand-in for the word-art service (tortador, http://www.yishuzi.com/, not reachable here): a small HTTP server on
// this machine that answers the form post of tortador.SignServiceApi with a page linking a PNG of the name drawn in
// the asked style and colour on white. Runs start it and point the setting tortador.sign.baseUrl at getBaseUrl().
package tortador.server;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs an HTTP server on the loopback address at a port the system picks, and counts and keeps the
 * fields of each urlencoded form posted to the root path, even posts that are then rejected. For a
 * valid post it draws the name field with android.graphics in the posted style and colour, keeps
 * the PNG in memory under the next number id, and answers with an HTML page whose img link points
 * back at this server. Posts whose colour Color.parseColor rejects, or that have no name, get 400;
 * requests to the root path that are not POST get 405; image ids not held get 404. Worker threads
 * are daemons, so a server left running does not keep the JVM alive.
 */
public final class SignServer {
    private final HttpServer server;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger posts = new AtomicInteger();
    private final AtomicInteger ids = new AtomicInteger();
    private volatile Map<String, String> lastForm = Collections.emptyMap();

    private SignServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/img/", this::serveImage);
        server.createContext("/", this::answerForm);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "sign-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static SignServer start() throws IOException {
        SignServer signServer = new SignServer();
        signServer.server.start();
        return signServer;
    }

    /** The value for the setting tortador.sign.baseUrl. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many forms were posted. */
    public int getRequestCount() {
        return posts.get();
    }

    /** The fields of the last form posted. */
    public Map<String, String> getLastForm() {
        return lastForm;
    }

    public void stop() {
        server.stop(0);
    }

    private void answerForm(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        posts.incrementAndGet();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        lastForm = form;
        String name = form.get("name");
        int color;
        try {
            color = Color.parseColor(form.get("color"));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "bad color".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (name == null || name.isEmpty()) {
            send(exchange, 400, "text/plain", "no name".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String id = String.valueOf(ids.incrementAndGet());
        images.put(id, render(name, form.get("style"), color));
        String html = "<html><body><div class=\"result\"><img src=\"" + getBaseUrl() + "img/" + id
                + ".png\" alt=\"sign\"></div></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void serveImage(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/img/".length());
        byte[] png = images.get(file.replace(".png", ""));
        if (png == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", png);
        }
    }

    /** The name in the colour on white; each style has its own typeface, slant, width and weight. */
    static byte[] render(String name, String style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(96);
        String s = style == null ? "" : style;
        switch (s) {
            case "signature":
                paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
                paint.setTextSkewX(-0.25f);
                break;
            case "cursive":
                paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
                paint.setTextSkewX(-0.45f);
                paint.setTextScaleX(0.85f);
                break;
            case "calligraphy":
                paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
                paint.setTextSize(110);
                break;
            case "bold":
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case "handwriting":
                paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.ITALIC));
                paint.setTextSize(84);
                break;
            case "elegant":
                paint.setTypeface(Typeface.SERIF);
                paint.setTextScaleX(0.75f);
                break;
            case "artistic":
                paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC));
                paint.setTextScaleX(1.25f);
                break;
            case "cartoon":
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(8);
                paint.setTextSize(110);
                break;
            default:
                paint.setTypeface(Typeface.DEFAULT);
                break;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int pad = 24;
        // A slant leans the tops of the letters out past the measured width.
        int width = (int) Math.ceil(paint.measureText(name) + Math.abs(paint.getTextSkewX()) * paint.getTextSize()) + 2 * pad;
        int height = (int) Math.ceil(metrics.bottom - metrics.top) + 2 * pad;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(name, pad, pad - metrics.top, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

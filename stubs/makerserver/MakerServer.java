package makerserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Stand-in for the maker's server behind AppPrefs.blogUrl, which can't be had: on this machine it
 * serves the JSON list of the maker's other apps at "/" (each with "icon", "name" and "link") and
 * each app's icon, a plain square in the app's colour, at "/icon/N.png".
 */
public class MakerServer {
    public static final String[] NAMES = {"Photo Frames", "Face Blender", "Text Art"};
    public static final String[] LINKS = {"market://details?id=com.example.photoframes",
            "market://details?id=com.example.faceblender", "market://details?id=com.example.textart"};
    public static final Color[] COLORS = {new Color(0xE53935), new Color(0x43A047), new Color(0x1E88E5)};

    public final HttpServer server;

    public MakerServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/")) {
                    send(exchange, "application/json", appsJson().getBytes(StandardCharsets.UTF_8));
                } else if (path.matches("/icon/\\d+\\.png") && iconIndex(path) < NAMES.length) {
                    send(exchange, "image/png", icon(COLORS[iconIndex(path)]));
                } else {
                    exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /** The address the app is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public String appsJson() {
        StringBuilder json = new StringBuilder("[");
        for (int index = 0; index < NAMES.length; index++) {
            json.append(index == 0 ? "" : ",").append("{\"icon\":\"").append(url()).append("icon/").append(index)
                    .append(".png\",\"name\":\"").append(NAMES[index]).append("\",\"link\":\"").append(LINKS[index])
                    .append("\"}");
        }
        return json.append("]").toString();
    }

    public static int iconIndex(String path) {
        return Integer.parseInt(path.substring("/icon/".length(), path.length() - ".png".length()));
    }

    public static byte[] icon(Color color) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 48, 48);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    public static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app maker's more-apps feed server, which cannot be had. It serves the feed
 * MainActivity loads (GET /apps.json, a JSON array of appName, appiconImage, appId) and the
 * placeholder icons the feed points at (GET /icons/NAME.png), on the loopback address only.
 *
 * The data comes from stubs/feed/ resolved against the working directory (the project root
 * under Maven): stubs/feed/apps.json and stubs/feed/icons/. In apps.json the text {base} is
 * replaced with http://HOST:PORT as the client addressed this server. Anything else is a 404.
 */
public class FeedServer {

    private static final File DATA_DIR = new File("stubs/feed");

    private final HttpServer server;

    private FeedServer(HttpServer server) {
        this.server = server;
    }

    public static FeedServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new Handler());
        server.start();
        return new FeedServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                String path = exchange.getRequestURI().getPath();
                if (!"GET".equals(exchange.getRequestMethod())) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else if ("/apps.json".equals(path)) {
                    String json = new String(Files.readAllBytes(new File(DATA_DIR, "apps.json").toPath()),
                            StandardCharsets.UTF_8);
                    json = json.replace("{base}", base(exchange));
                    send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/icons/") && isIconName(path.substring("/icons/".length()))) {
                    File icon = new File(new File(DATA_DIR, "icons"), path.substring("/icons/".length()));
                    send(exchange, 200, "image/png", Files.readAllBytes(icon.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                exchange.close();
            }
        }

        /** A plain file name ending in .png that exists in the icons folder. */
        private static boolean isIconName(String name) {
            return name.matches("[A-Za-z0-9_-]+\\.png")
                    && new File(new File(DATA_DIR, "icons"), name).isFile();
        }

        /** http://HOST:PORT as the client wrote it in its Host header, else this server's address. */
        private static String base(HttpExchange exchange) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) {
                InetSocketAddress local = exchange.getLocalAddress();
                host = local.getAddress().getHostAddress() + ":" + local.getPort();
            }
            return "http://" + host;
        }

        private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}

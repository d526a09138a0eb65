// Stand-in for the wallpaper backend: a small HTTP server on this machine that serves the wallpaper collections' manifest and images from files.
package dralalio.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves the files under root over HTTP on the loopback interface: GET /manifest.json lists the
 * collections and GET /collections/{collection}/{wallpaper}.png gives an image. Missing files
 * answer 404. The files that come with it are in DEFAULT_ROOT. pointSettingHere sets the app's
 * wallpaper server address setting to this server.
 */
public final class WallpaperBackendStandIn {
    /**
     * The manifest and images of this stand-in, relative to the project folder.
     */
    public static final Path DEFAULT_ROOT = Paths.get("stubs/dralalio/launcher/backend/wallpapers");

    public final Path root;
    private final HttpServer server;

    /**
     * Binds to the port (0 picks a free one); start() begins serving.
     */
    public WallpaperBackendStandIn(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's address, as the app's setting takes it. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Points the wallpaper server address setting at this server. */
    public void pointSettingHere(android.content.SharedPreferences preferences) {
        preferences.edit().putString(app.ui.WallpaperServer.KEY_SERVER_URL, baseUrl()).apply();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "Only GET".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = file.toString().endsWith(".json") ? "application/json" : "image/png";
            send(exchange, 200, type, Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Serves DEFAULT_ROOT (or the folder given first) on the port given next, or on 8737, the port
     * of the app's default wallpaper server address.
     */
    public static void main(String[] args) throws IOException {
        Path root = args.length > 0 ? Paths.get(args[0]) : DEFAULT_ROOT;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8737;
        WallpaperBackendStandIn standIn = new WallpaperBackendStandIn(root, port);
        standIn.start();
        System.out.println("Wallpaper backend stand-in serving " + standIn.root + " at " + standIn.baseUrl());
    }
}

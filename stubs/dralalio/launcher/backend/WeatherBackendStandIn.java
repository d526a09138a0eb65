// Stand-in for the weather backend (and the font files it hosts): a small HTTP server on this machine that serves weather data and fonts from files.
package dralalio.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves files under root over HTTP on the loopback interface. GET /weather?lat=&lon=&units=
 * answers with weather/{lat},{lon}.json (coordinates with two decimals) or else
 * weather/default.json; their "temperature" is in degrees Celsius and is given in Fahrenheit
 * for units=imperial. Any other GET path answers with the file at that path (fonts/{id}.ttf for
 * fonts). Missing files answer 404. pointSettingsHere sets the app's weather and font server
 * address settings to this server.
 */
public final class WeatherBackendStandIn {
    public final Path root;
    private final HttpServer server;

    /**
     * Binds to the port (0 picks a free one); start() begins serving.
     */
    public WeatherBackendStandIn(Path root, int port) throws IOException {
        this.root = root;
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

    /** The server's address, as the app's settings take it. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Points the weather and font server address settings at this server. */
    public void pointSettingsHere(android.content.SharedPreferences preferences) {
        preferences.edit()
                .putString(app.ui.WeatherApi.KEY_SERVER_URL, baseUrl())
                .putString(dralalio.launcher.text.ClockFontLoader.KEY_FONT_SERVER_URL, baseUrl())
                .apply();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "Only GET".getBytes(StandardCharsets.UTF_8));
                return;
            }
            URI uri = exchange.getRequestURI();
            if ("/weather".equals(uri.getPath())) {
                weather(exchange, query(uri.getRawQuery()));
                return;
            }
            Path file = root.resolve(uri.getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    private void weather(HttpExchange exchange, Map<String, String> query) throws IOException {
        Path dir = root.resolve("weather");
        Path file = null;
        try {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            file = dir.resolve(String.format(Locale.US, "%.2f,%.2f.json", lat, lon));
        } catch (NullPointerException | NumberFormatException e) {
            send(exchange, 400, "text/plain", "lat and lon are needed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!Files.isRegularFile(file)) {
            file = dir.resolve("default.json");
        }
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "No weather for this place".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        try {
            JSONObject json = new JSONObject(text);
            if ("imperial".equals(query.get("units")) && json.has("temperature")) {
                json.put("temperature", json.getDouble("temperature") * 9 / 5 + 32);
            }
            text = json.toString();
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", "Bad weather file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

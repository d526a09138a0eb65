// Stand-in for the app's backend service (the API host that ApiRequestsKt addresses): a small local HTTP server that answers the account call.
package dralalio.launcher.backend;

import app.ui.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Listens on this machine's loopback interface, on a free port. POST v2/account with an
 * X-Device-ID header answers 200 with a JSON account record (session true when X-Session was
 * sent); without the header 400; any other call 404. Every request line is kept in requests.
 * pointSettingHere makes ApiClient send its requests here.
 */
public final class BackendStandIn implements Closeable {
    public final ServerSocket server;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Thread thread;

    private BackendStandIn(ServerSocket server) {
        this.server = server;
        this.thread = new Thread(this::serve, "BackendStandIn");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    /** Starts a stand-in on a free loopback port. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
    }

    /** The base address, e.g. "http://localhost:43210". */
    public String address() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + server.getLocalPort();
    }

    /** Points the backend setting at this stand-in. */
    public void pointSettingHere() {
        System.setProperty(ApiClient.BACKEND_SETTING, address());
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                handle(socket);
            } catch (IOException e) {
                // A closed server ends the loop; a broken connection only ends that request.
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null) {
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
        for (int i = 0; i < length; i++) {
            in.read();
        }
        requests.add(requestLine);
        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String path = parts.length > 1 ? parts[1] : "/";
        int code;
        String body;
        if ("POST".equals(method) && "/v2/account".equals(path)) {
            String deviceId = headers.get("x-device-id");
            if (deviceId == null) {
                code = 400;
                body = "{\"error\":\"missing device id\"}";
            } else {
                code = 200;
                body = "{\"deviceId\":\"" + deviceId.replace("\"", "") + "\",\"session\":" + headers.containsKey("x-session") + "}";
            }
        } else {
            code = 404;
            body = "{\"error\":\"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : code == 400 ? " Bad Request" : " Not Found") + "\r\n"
                + "Content-Type: application/json\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("US-ASCII");
    }
}

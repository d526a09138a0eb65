package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import dralalio.launcher.util.exception.ServerConnectionException;

/**
 * Asks the backend, whose address comes from the backend setting, for a path and gives the
 * answer; no address or no answer is a ServerConnectionException.
 */
public final class BackendProbe {
    public final String address;
    public final int code;
    public final String message;
    public final String body;
    public final long time;

    private BackendProbe(String address, int code, String message, String body, long time) {
        this.address = address;
        this.code = code;
        this.message = message;
        this.body = body;
        this.time = time;
    }

    public static BackendProbe get(String path) {
        String base = System.getProperty(ApiClient.BACKEND_SETTING);
        if (base == null || base.isEmpty()) {
            throw new ServerConnectionException("No backend address set", null);
        }
        String address = base.endsWith("/") ? base + path : base + "/" + path;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                }
                return new BackendProbe(address, code, connection.getResponseMessage(), out.toString(StandardCharsets.UTF_8.name()),
                        System.currentTimeMillis());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new ServerConnectionException("Could not reach " + address, e);
        }
    }

    @Override
    public String toString() {
        return "address=" + address + "\ncode=" + code + " " + message + "\ntime=" + time;
    }
}

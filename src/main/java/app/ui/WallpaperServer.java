package app.ui;

import android.content.Context;

import dralalio.launcher.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The wallpaper server: its address is a setting (string resource wallpaper_server_url, which a
 * stored value under KEY_SERVER_URL overrides); files are fetched relative to it.
 */
public final class WallpaperServer {
    public static final String KEY_SERVER_URL = "dralalio.launcher.key.WALLPAPER_SERVER_URL";

    private WallpaperServer() {
    }

    public static String baseUrl(Context context) {
        // A stored address always wins; the resource is only the fallback.
        String url = AppPreferences.of(context).getString(KEY_SERVER_URL, null);
        if (url == null) {
            url = context.getString(R.string.wallpaper_server_url);
        }
        // A trailing slash is added so that paths join cleanly: "server/w" becomes "server/w/",
        // giving "server/w/manifest.json".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The bytes of the file at the path under the server's address. A failed connection throws
     * java.net.ConnectException (or another IOException); an HTTP error status throws an
     * IOException naming it.
     */
    public static byte[] fetch(Context context, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl(context) + path).openConnection();
        // Connecting may take at most 5 s, and each read may stall at most 10 s. A timeout throws
        // SocketTimeoutException, which fetchManifest counts as unreachable.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            // Only statuses 200 to 299 pass; for any other status the body is never read.
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            // This runs on every path, after the input stream has been closed.
            connection.disconnect();
        }
    }
}

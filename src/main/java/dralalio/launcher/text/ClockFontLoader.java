package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import dralalio.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads remote fonts for the clock: a font not yet on the device is downloaded from the font
 * server (preference FONT_SERVER_URL, by default the font_server_url resource) as
 * {base}fonts/{id}.ttf, then set as the clock font. loading tells the clock settings to show
 * progress.
 */
public class ClockFontLoader {
    public static final String KEY_FONT_SERVER_URL = "dralalio.launcher.key.FONT_SERVER_URL";

    public final Context context;
    public final FontManagerImpl fontManager;
    public final SharedPreferences preferences;
    public volatile boolean loading;

    public ClockFontLoader(Context context, FontManagerImpl fontManager) {
        this.context = context;
        this.fontManager = fontManager;
        this.preferences = fontManager.preferences;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Downloads the font when needed and makes it the clock font; a suspending call: it returns
     * the suspended marker and resumes the continuation (on its dispatcher) with Unit, or with
     * the failure.
     */
    public Object applyFont(RemoteFont font, Continuation<?> continuation) {
        // Intercepted so that resumeWith goes through the continuation's dispatcher instead of
        // running on whichever thread calls it.
        Continuation<?> resume = IntrinsicsKt.intercepted(continuation);
        Handler main = new Handler(Looper.getMainLooper());
        // The file check and the download run on their own thread, off the main looper.
        Thread worker = new Thread(() -> {
            try {
                String id = font.toString();
                File file = fontManager.fontFile(id);
                // A font already on disk is used as it is, with no download.
                if (!file.exists()) {
                    download(id, file);
                }
                // The clock font is set on the main looper, and the caller resumes only after
                // that.
                main.post(() -> {
                    fontManager.setRemoteClockFont(new app.ui.RemoteFont(id, file));
                    resume.resumeWith(Unit.INSTANCE);
                });
            } catch (IOException | RuntimeException e) {
                // A failure resumes the caller from the worker thread, with no font change.
                resume.resumeWith(ResultKt.createFailure(e));
            }
        }, "clock-font");
        worker.start();
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private void download(String id, File target) throws IOException {
        String base = preferences.getString(KEY_FONT_SERVER_URL, context.getString(R.string.font_server_url));
        // A slash is added only when base lacks one. Id Abc:700 gives {base}/fonts/Abc:700.ttf.
        URL url = new URL((base.endsWith("/") ? base : base + "/") + "fonts/" + id + ".ttf");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Ten seconds each to connect and between reads; a timeout surfaces as an IOException.
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            // Any status other than 200 fails the font.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Font server answered " + connection.getResponseCode() + " for " + id);
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // The download goes to a .part file and is then renamed, so the target exists only
            // once it is complete. A failed download is retried on the next call.
            File partial = new File(target.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Can't store font " + id);
            }
        } finally {
            // Runs on every path, failures included.
            connection.disconnect();
        }
    }
}

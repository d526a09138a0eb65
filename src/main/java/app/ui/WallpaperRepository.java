/*
 * Turns the wallpaper server's manifest.json into a WallpaperCollectionManifest. WallpaperServer
 * supplies the raw bytes, which are read as UTF-8 JSON. Each collection becomes a
 * WallpaperCollectionInfo holding its WallpaperEntry list. Failures come out as two unchecked
 * exceptions, chosen by the kind of I/O failure, and JSON errors are reported like a server
 * failure.
 */
package app.ui;

import android.content.Context;

import app.WallpaperEntry;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionInfo;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.util.exception.ServerUnreachableException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the wallpapers; also bound as WallpaperSource. The wallpaper collections come from the
 * wallpaper server's manifest (manifest.json).
 */
public class WallpaperRepository implements WallpaperSource {
    public final Context context;

    public WallpaperRepository(Context context) {
        this.context = context;
    }

    /**
     * Fetches and reads the manifest (blocking). A server that cannot be reached throws
     * ServerUnreachableException; any other failure (an error status, a manifest that cannot be
     * read) throws ServerConnectionException.
     */
    public WallpaperCollectionManifest fetchManifest() {
        byte[] bytes;
        try {
            bytes = WallpaperServer.fetch(context, "manifest.json");
        } catch (ConnectException | UnknownHostException | NoRouteToHostException | InterruptedIOException e) {
            throw new ServerUnreachableException("Wallpaper server unreachable", e);
        } catch (IOException e) {
            throw new ServerConnectionException("Wallpaper server failed", e);
        }
        try {
            // The body must be a JSON object with a "collections" array. If the key is missing or
            // the text is not valid JSON, a JSONException is thrown and caught below.
            JSONArray list = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getJSONArray("collections");
            List<WallpaperCollectionInfo> collections = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                // The collection "id" and its "wallpapers" array are both required. A single
                // malformed collection or wallpaper fails the whole manifest; it is not skipped.
                String id = item.getString("id");
                JSONArray items = item.getJSONArray("wallpapers");
                List<WallpaperEntry> wallpapers = new ArrayList<>();
                for (int j = 0; j < items.length(); j++) {
                    JSONObject wallpaper = items.getJSONObject(j);
                    // Each entry is given its collection's id, so it can later be located as
                    // collections/{collectionId}/{wallpaperId}.png. The title is optional.
                    wallpapers.add(new WallpaperEntry(id, wallpaper.getString("id"), wallpaper.optString("title", "")));
                }
                // A collection with no title is shown under its id, so {"id":"sea"} gets the title
                // "sea". An empty wallpapers array still gives a collection, with an empty list.
                collections.add(new WallpaperCollectionInfo(id, item.optString("title", id), wallpapers));
            }
            return new WallpaperCollectionManifest(collections);
        } catch (JSONException e) {
            throw new ServerConnectionException("Wallpaper manifest unreadable", e);
        }
    }
}

package app.ui;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import dralalio.launcher.backend.BackendStandIn;
import dralalio.launcher.util.exception.BrException;
import java.util.*;
import java.util.concurrent.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkConfigTest {
    static ApiRequest account(DeviceInfo device) {
        return ApiRequestsKt.buildRequest(o -> {
            RequestBuilder b = (RequestBuilder) o;
            ApiRequestsKt.configureAccountUrl(b);
            if (device != null) ApiRequestsKt.addDeviceHeaders(b, device);
            ApiRequestsKt.sendEmptyPost(b);
            return null;
        });
    }

    @Test public void accountRequestReachesTheBackend() throws Exception {
        ApiRequest r = account(new SessionDeviceInfo("d1", "s1"));
        assertEquals("https://api.appservice.example/v2/account", r.url());
        assertEquals("POST", r.method);
        assertEquals(Map.of("X-Device-ID", "d1", "X-Session", "s1"), r.headers);
        try (BackendStandIn backend = BackendStandIn.start()) {
            backend.pointSettingHere();
            ApiResponse ok = ApiRequestsKt.client.execute(r);
            assertEquals(200, ok.code);
            assertEquals("{\"deviceId\":\"d1\",\"session\":true}", ok.bodyText());
            // A plain DeviceInfo carries no session, so the echoed body reports session false.
            assertTrue(ApiRequestsKt.client.execute(account(new DeviceInfo("d2"))).bodyText().contains("\"session\":false"));
            assertEquals(400, ApiRequestsKt.client.execute(account(null)).code);
            assertEquals(Collections.nCopies(3, "POST /v2/account HTTP/1.1"), backend.requests);
        } finally {
            System.clearProperty(ApiClient.BACKEND_SETTING);
        }
    }

    @Test public void resultCallbackHandsErrorsToItsSink() {
        List<Object> got = new ArrayList<>();
        ResultCallback c = new ResultCallback(got::add);
        Exception e = new IllegalStateException("x");
        c.onError(e);
        // A nonzero status (7) becomes a BrException, wrapped like any other error. Status 0 is
        // handed over unwrapped as the very same object.
        c.onResult(new StatusResponse(7, "denied"));
        assertSame(e, ((ErrorWrapper) got.get(0)).error);
        BrException br = (BrException) ((ErrorWrapper) got.get(1)).error;
        assertEquals("Response code 7: denied", br.getMessage());
        StatusResponse ok = new StatusResponse(0, "ok");
        c.onResult(ok);
        assertSame(ok, got.get(2));
        BackoffState backoff = new BackoffState();
        assertEquals(5, backoff.retryLimit);
        assertEquals(0L, backoff.firstFailureTime + backoff.lastAttemptTime);
    }

    static ConfigSnapshot snapshot(long version, String configs, JSONArray rollouts) throws Exception {
        return new ConfigSnapshot(new JSONObject(configs), new Date(1), new JSONArray(), new JSONObject(), version, rollouts);
    }

    /**
     * One rollout that affects only key c. Giving the active and fetched snapshots different
     * variants marks c as changed even when its value is equal.
     */
    static JSONArray rollout(String variant) throws Exception {
        return new JSONArray("[{\"rolloutId\":\"r\",\"variantId\":\"" + variant + "\",\"affectedParameterKeys\":[\"c\"]}]");
    }

    Set<String> changed;
    final List<Long> fetches = new ArrayList<>();
    final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Scheduled fetches reach this lambda, which records only their time argument t. The
     * initializer below registers the listener that copies each delivered key set into changed.
     */
    final ConfigUpdateListeners listeners = new ConfigUpdateListeners(executor, (v, t) -> fetches.add(t), 0);
    { listeners.listeners.add((ConfigUpdateListener) keys -> changed = new HashSet<>(keys)); }

    AsyncResult run(FetchResponse fetched, ConfigSnapshot active, long time) throws Exception {
        // Reset so a test can tell whether any listener fired during this call; it stays null when
        // none did.
        changed = null;
        return (AsyncResult) new ConfigUpdateTask(listeners, Dispatch.forResult(fetched), Dispatch.forResult(active), time, 3).call(null);
    }

    @Test public void configUpdateDiffsIntoChangedKeys() throws Exception {
        ConfigSnapshot active = snapshot(4, "{\"a\":\"1\",\"b\":\"2\",\"c\":\"3\"}", rollout("v1"));
        run(new FetchResponse(0, snapshot(5, "{\"a\":\"1\",\"b\":\"9\",\"c\":\"3\",\"d\":\"4\"}", rollout("v2"))), active, 5);
        // b changed value and d is new. c keeps its value but its rollout variant moves from v1 to
        // v2. a is unchanged.
        assertEquals(Set.of("b", "c", "d"), changed);
        run(new FetchResponse(0, snapshot(5, "{\"a\":\"1\"}", new JSONArray())), null, 5);
        assertEquals(Set.of("a"), changed);
        // Fetched equals active and the version matches the passed value 4, so the task succeeds
        // without notifying anyone.
        assertTrue(run(new FetchResponse(0, active), active, 4).isSuccessful());
        assertNull(changed);
    }

    @Test public void staleConfigSchedulesAnotherFetchAndFailureIsPassedOn() throws Exception {
        // Version 4 is below the passed value 5, so a fetch is scheduled. Status 2 with no
        // snapshot schedules another, status 1 schedules none, and no listener fires.
        run(new FetchResponse(0, snapshot(4, "{\"a\":\"1\"}", new JSONArray())), null, 5);
        run(new FetchResponse(2, null), null, 6);
        run(new FetchResponse(1, null), null, 7);
        assertNull(changed);
        assertEquals(2, listeners.scheduledFetches);
        // A scheduled executor still runs delayed tasks after shutdown by default, so awaiting
        // termination lets both fetches record their times before fetches is read.
        executor.shutdown();
        executor.awaitTermination(2, TimeUnit.SECONDS);
        assertEquals(List.of(5L, 6L), fetches);
        Exception cause = new Exception("offline");
        // A failed fetch comes back as a new exception with a fixed message, keeping the original
        // as its cause.
        AsyncResult r = (AsyncResult) new ConfigUpdateTask(listeners, Dispatch.forException(cause), null, 1, 1).call(null);
        assertSame(cause, r.getException().getCause());
        assertEquals("Failed to auto-fetch config update.", r.getException().getMessage());
    }

    @Test public void eesConfigIsLoadedFromTheDatabaseOnMiss() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE ees_configs(app_id TEXT PRIMARY KEY, payload BLOB)");
        // Inserts 21 rows, app0 to app20, each with a one-byte payload equal to its index.
        for (int i = 0; i < 21; i++) db.execSQL("INSERT INTO ees_configs VALUES(?, ?)", new Object[] {"app" + i, new byte[] {(byte) i}});
        MeasurementConfigStore store = new MeasurementConfigStore(new DatabaseManager(new ConfigDatabase(db)),
                new MeasurementRuntime(new DiagnosticLog("t")));
        EesConfig c = (EesConfig) store.cache.get("app3");
        assertEquals(3, c.data[0]);
        assertNull(store.cache.get("none"));
        for (int i = 0; i < 21; i++) store.cache.get("app" + i);
        // Reading all 21 keys after app3 and the miss leaves 20 entries, and app0 is the one
        // evicted.
        assertEquals(20, store.cache.store.entries.size());
        assertFalse(store.cache.store.entries.containsKey("app0"));
        // With workerThread replaced by a fresh, unstarted Thread, the miss on the evicted app0
        // throws instead of loading.
        store.workerThread = new Thread();
        assertThrows(IllegalStateException.class, () -> store.cache.get("app0"));
    }

    @Test public void valueClassesCompareHashAndPrint() {
        // The printed group 3 is derived by FeedId itself, since only the type 2 is passed in.
        assertEquals("FeedId(type=2, group=3)", new FeedId(2).toString());
        assertEquals(new ProductData(null), new ProductData(null));
        assertNotEquals(new SemanticVersion(1, 2, null, "x"), new SemanticVersion(1, 3, null, "x"));
        assertEquals("HeartBeatResult{userAgent=ua, usedDates=[]}", new HeartBeatResult("ua", new ArrayList()).toString());
        assertThrows(NullPointerException.class, () -> new HeartBeatResult(null, null));
        NetworkRequest2 n = new NetworkRequest2("u", "GET", new Headers(Map.of("a", "b")), new Extras(Map.of()));
        NetworkRequest2 same = new NetworkRequest2("u", "GET", new Headers(Map.of("a", "b")), new Extras(Map.of()));
        assertEquals(n, same);
        assertNotEquals(n, new NetworkRequest2("u", "POST", n.headers, n.extras));
        Parcel p = Parcel.obtain();
        new BooleanParcelable(true).writeToParcel(p, 0);
        p.setDataPosition(0);
        assertEquals(new BooleanParcelable(true), BooleanParcelable.CREATOR.createFromParcel(p));
        IntSparseFlags f = new IntSparseFlags();
        f.put(12, 1);
        // After put(12, 1) the default reads 65535; adding key 7 with value 0 turns it to 0.
        assertEquals(65535, f.getOrDefault());
        f.put(7, 0);
        assertEquals(0, f.getOrDefault());
    }
}

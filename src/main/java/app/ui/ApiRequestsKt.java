/*
 * Builds requests for the service API: configureUrl sets scheme and host plus an optional version
 * segment, buildRequest runs a configure callback on a fresh RequestBuilder, and the header
 * helpers add device headers or an empty POST. A single shared client is created when the class
 * loads.
 */
package app.ui;

public abstract class ApiRequestsKt {
    public static final ApiClient client;

    public static final void configureAccountUrl(RequestBuilder requestBuilder) {
        // Calls configureUrl first so that "account" is appended after the "v2" segment.
        configureUrl(requestBuilder, true);
        requestBuilder.path("account");
    }

    public static final void configureUrl(RequestBuilder requestBuilder, boolean withVersion) {
        requestBuilder.scheme("https");
        requestBuilder.host("api.appservice.example");
        if (withVersion) {
            requestBuilder.path("v2");
        }
    }

    public static final void sendEmptyPost(HeaderSink headerSink) {
        byte[] emptyBody = new byte[0];
        // Every bound is zero, matching the zero-length body sent below.
        Timing.checkRange(0L, 0L, 0L);
        headerSink.request("POST", new ByteBody(null, 0, emptyBody));
    }

    static {
        ObjectFactory objectFactory = new ObjectFactory(14);
        client = new ApiClient(objectFactory);
    }

    public static final ApiRequest buildRequest(UnaryCallback configure) {
        RequestBuilder requestBuilder = new RequestBuilder();
        // The callback must finish setting up the builder before build is called on the next line.
        configure.invoke(requestBuilder);
        return requestBuilder.build();
    }

    public static final void addDeviceHeaders(HeaderSink headerSink, DeviceInfo deviceInfo) {
        headerSink.addHeader("X-Device-ID", deviceInfo.caseId);
        // The session header is added only for SessionDeviceInfo; other device infos send the
        // device ID alone.
        if (deviceInfo instanceof SessionDeviceInfo) {
            headerSink.addHeader("X-Session", ((SessionDeviceInfo) deviceInfo).payload);
        }
    }
}

/*
 * An immutable description of a request by url, method, headers and extras, compared field by
 * field through Logger.equal, with toString always printing body=null.
 */
package app.ui;

public final class NetworkRequest2 {
    public final Extras extras;
    public final Headers headers;
    public final String method;
    public final String url;

    public NetworkRequest2(String url, String method, Headers headers, Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequest2)) {
            return false;
        }
        NetworkRequest2 representation = (NetworkRequest2) obj;
        return Logger.equal(this.url, representation.url) && Logger.equal(this.method, representation.method) && Logger.equal(this.headers, representation.headers) && Logger.equal(this.extras, representation.extras);
    }

    @Override
    public final int hashCode() {
        // Reads url, headers.values and extras.map directly, so hashing needs all three non-null.
        // The url hash times 31 is combined with method, the headers hash is added, that sum is
        // multiplied by 961, and the extras map hash is added last.
        return this.extras.map.hashCode() + ((this.headers.values.hashCode() + PlayerUtils.hashCombine(this.method, this.url.hashCode() * 31, 31)) * 961);
    }

    @Override
    public final String toString() {
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.extras + ')';
    }
}

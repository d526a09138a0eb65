/*
 * Value object for one AndroidClientInfo under the fixed ANDROID_FIREBASE client type; equality,
 * hash and text form all derive from the wrapped info, so instances holding equal infos compare
 * equal and hash alike.
 */
package app.ui;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        // Stored without a null check, but equals and hashCode dereference it, so it must be
        // non-null for them.
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ClientInfoBase) {
                ClientInfoBase other = (ClientInfoBase) o;
                ClientType clientType = ClientType.ANDROID_FIREBASE;
                if (clientType.equals(clientType)) {
                    AndroidClientInfo otherInfo = ((ClientInfo) other).androidClientInfo;
                    if (this.androidClientInfo.equals(otherInfo)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR and wraps on int overflow; the fixed type part is
        // mixed first and the info hash is XORed in last.
        return (ClientType.ANDROID_FIREBASE.hashCode() ^ 0xf4243) * 1000003
                ^ androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo="
                + androidClientInfo + "}";
    }
}

package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The owners of requests, looked up by their "who" key.
 */
public final class RequestStore {
    public final Map<String, Object> byWho = new HashMap<>();

    public void put(String who, Object owner) {
        // One owner per who key; putting the same key again replaces the owner.
        byWho.put(who, owner);
    }

    public Object findByWho(String who) {
        // null for an unknown key.
        return byWho.get(who);
    }
}

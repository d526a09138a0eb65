package app.ui;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Entries disappear once their keys are no longer strongly referenced; access is synchronized
 * across threads.
 */
public abstract class CacheHolder {
	/**
	 * A shared synchronized map whose keys are held weakly.
	 */
	public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}

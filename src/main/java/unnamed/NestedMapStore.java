/*
 * Collects string values grouped by method and then by key, and hands out read-only copies.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NestedMapStore {
	public final HashMap<String, Map<String, String>> entries;

	public NestedMapStore() {
		entries = new HashMap<>();
	}

	/**
	 * A repeated key under the same method replaces the earlier value.
	 */
	public void putValue(final String key, final String method, final String value) {
		if (!entries.containsKey(method)) {
			entries.put(method, new HashMap<>());
		}

		entries.get(method).put(key, value);
	}

	/**
	 * Each inner map is copied, so later putValue calls never reach a snapshot.
	 */
	public KeyedSetFilter snapshot() {
		HashMap<String, Map<String, String>> resultMap = new HashMap<>();

		for (Map.Entry<String, Map<String, String>> entry : entries.entrySet()) {
			resultMap.put(entry.getKey(), Collections.unmodifiableMap(new HashMap<>(entry.getValue())));
		}

		return new KeyedSetFilter(Collections.unmodifiableMap(resultMap));
	}
}

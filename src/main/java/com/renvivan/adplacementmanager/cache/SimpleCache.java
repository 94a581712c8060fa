/*
 * Keeps values in memory by string key. Each entry is valid until more than maxCachedTtl
 * milliseconds pass since it was stored or last read, because each successful read renews its
 * timestamp. Expired entries are skipped on read but stay in the map until the same key is written
 * again.
 */
package com.renvivan.adplacementmanager.cache;

import java.util.HashMap;
import java.util.Map;

public class SimpleCache<T> {

    /**
     * Used when the constructor gets null, zero or a negative value.
     */
    private static final Long DEFAULT_MAX_CACHED_TTL = 1000L * 60 * 60; // 60 minutes

    private final Map<String, EntryData<T>> CACHE = new HashMap<>();

    private final Long maxCachedTtl;

    public SimpleCache(Long maxCachedTtl) {
        this.maxCachedTtl = (maxCachedTtl != null && maxCachedTtl > 0 ?
                maxCachedTtl :
                DEFAULT_MAX_CACHED_TTL);
    }

    public T getValue(String key) {
        T result = null;
        final EntryData<T> entryData = CACHE.get(key);

        // Expiry is checked before value() renews the timestamp; with a 10-minute TTL, a read at
        // minute 8 pushes expiry to minute 18.
        if (entryData != null && !isInvalid(entryData)) {
            result = entryData.value();
        }

        return result;
    }

    public void putValue(String key, T value) {
        CACHE.put(key, new EntryData<>(value));
    }

    boolean isInvalid(EntryData<T> entryData) {
        // Uses a strict comparison, so an entry exactly maxCachedTtl milliseconds old is still
        // returned.
        return (System.currentTimeMillis() - entryData.getLastUsed() > maxCachedTtl);
    }

    public static class EntryData<T> {

        private Long lastUsed;
        private final T value;

        public EntryData(T value) {
            this.value = value;
            updateLastUsed();
        }

        public T value() {
            updateLastUsed();
            return this.value;
        }

        private void updateLastUsed() {
            this.lastUsed = System.currentTimeMillis();
        }

        private Long getLastUsed() {
            return lastUsed;
        }
    }

}

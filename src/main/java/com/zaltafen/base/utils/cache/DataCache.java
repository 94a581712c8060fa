/*
 * Contract for a keyed store-and-lookup; each implementation decides how entries are kept.
 */
package com.zaltafen.base.utils.cache;

public interface DataCache<K, T> {
    void store(K key, T data);

    T get(K key);
}

/*
 * Keeps every stored entry in a HashMap and never evicts any; a store under an equal key replaces
 * the old value.
 */
package com.zaltafen.base.utils.cache;

import java.util.HashMap;

public class DataCacheNoDeletePolicy<K, T> implements DataCache<K, T> {

    private final HashMap<K, T> values = new HashMap<>();

    @Override
    public void store(K key, T data) {
        values.put(key, data);
    }

    @Override
    public T get(K key) {
        return values.get(key);
    }
}

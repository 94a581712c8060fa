/*
 * Read-only dictionary entry with an id, key, value, order and parent id. Without setters, only
 * reflective code using the no-argument constructor can fill it.
 */
package com.zaltafen.app.search.datasource.api.model;

public class DictionaryEntry {
    private int parent;
    private String key;
    private int order;
    private String value;
    private int id;

    public DictionaryEntry() {
    }

    public int getParent() {
        return parent;
    }

    public String getKey() {
        return key;
    }

    public int getOrder() {
        return order;
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }
}

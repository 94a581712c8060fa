/*
 * One dictionary entry with its id, key, value, sort order and parent id, set once in the
 * constructor and only read after.
 */
package com.zaltafen.app.dictionary.datasource.api.model;

public class DictionaryApiModel {

    /**
     * A primitive int, so an entry always carries some number here and never null.
     */
    private int parent;
    private String key;
    private int order;
    private String value;
    private int id;

    public DictionaryApiModel(int parent, String key, int order, String value, int id) {
        this.parent = parent;
        this.key = key;
        this.order = order;
        this.value = value;
        this.id = id;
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

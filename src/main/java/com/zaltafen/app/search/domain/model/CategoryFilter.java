package com.zaltafen.app.search.domain.model;

/**
 * One category of the search form, taken from the dictionary: key, shown name and dictionary id.
 */
public class CategoryFilter {

    private String key;
    private String name;
    /**
     * The id is 0 and the strings are null until set.
     */
    private int id;

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }
}

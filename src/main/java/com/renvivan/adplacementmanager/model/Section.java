/*
 * Holds a three-level section path and expands it into lookup keys, ordered from most specific to
 * the catch-all "*". Each level is trimmed and blanks become null. A level is kept only if the
 * level above it survived, so the path never has gaps.
 */
package com.renvivan.adplacementmanager.model;

import java.util.ArrayList;
import java.util.List;

public class Section {
    private final String categoryId;
    private final String subcategory1Id;
    private final String subcategory2Id;

    public Section(String categoryId, String subcategory1Id, String subcategory2Id) {
        this.categoryId = trimTonull(categoryId);
        // Example: Section(" ", "b", "c") keeps nothing, because an empty category drops both
        // subcategories.
        this.subcategory1Id = empty(this.categoryId) ? null : trimTonull(subcategory1Id);
        this.subcategory2Id = empty(this.subcategory1Id) ? null : trimTonull(subcategory2Id);
    }

    public Section(String categoryId, String subcategory1Id) {
        this(categoryId, subcategory1Id, null);
    }

    public Section(String categoryId) {
        this(categoryId, null);
    }

    public Section() {
        this(null);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubcategory1Id() {
        return subcategory1Id;
    }

    public String getSubcategory2Id() {
        return subcategory2Id;
    }

    private boolean empty(String str) {
        return trimTonull(str) == null;
    }

    private String trimTonull(String str) {
        // Null, empty and whitespace-only input all map to null; any other input is returned
        // trimmed.
        return (str == null || "".equals(str.trim())) ? null : str.trim();
    }

    /**
     * Joins the parts with "_", e.g. ("a", "*", "c") gives "a_*_c"; no parts gives an empty
     * string.
     */
    private String buildKey(String... params) {
        StringBuilder result = new StringBuilder();
        if (params != null && params.length > 0) {
            result.append(params[0]);
            for (int i = 1; i < params.length; i++) {
                String param = params[i];
                result.append("_").append(param);
            }
        }
        return result.toString();
    }

    /**
     * Example: ("news", "local", "city") yields news_local_city, news_*_city, *_local_city,
     * *_*_city, news_local, *_local, news, *, while Section() yields only "*". Because the
     * constructor leaves no gaps, no key ever contains "null".
     */
    public List<String> getKeys() {
        List<String> keys = new ArrayList<>();
        if (!empty(subcategory2Id)) {
            keys.add(buildKey(categoryId, subcategory1Id, subcategory2Id));
            keys.add(buildKey(categoryId, "*", subcategory2Id));
            keys.add(buildKey("*", subcategory1Id, subcategory2Id));
            keys.add(buildKey("*", "*", subcategory2Id));
        }
        if (!empty(subcategory1Id)) {
            keys.add(buildKey(categoryId, subcategory1Id));
            keys.add(buildKey("*", subcategory1Id));
        }
        if (!empty(categoryId)) {
            keys.add(categoryId);
        }
        keys.add("*");
        return keys;
    }

    @Override
    public String toString() {
        return "Section{" +
                "categoryId='" + categoryId + '\'' +
                ", subcategory1Id='" + subcategory1Id + '\'' +
                ", subcategory2Id='" + subcategory2Id + '\'' +
                '}';
    }
}

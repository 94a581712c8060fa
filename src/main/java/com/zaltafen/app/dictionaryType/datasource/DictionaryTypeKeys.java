/*
 * Enumerates dictionary types, each carrying its own name string that toString returns in place of
 * the constant's name, for example SKILLS gives "skills".
 */
package com.zaltafen.app.dictionaryType.datasource;

public enum DictionaryTypeKeys {
    SKILLS("skills");

    private final String name;

    private DictionaryTypeKeys(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return this.getName();
    }
}

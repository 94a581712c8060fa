package com.renvivan.adplacementmanager.domain;

/**
 * Countries the sites run in; code is the ISO 3166 code in lower case, used in inventory codes and
 * targeting keys.
 */
public enum Country {
    SPAIN("es"),
    ITALY("it");

    private final String code;

    Country(String code) {
        this.code = code;
    }

    /**
     * Lower-case code, e.g. SPAIN gives "es".
     */
    public String code() {
        return code;
    }
}

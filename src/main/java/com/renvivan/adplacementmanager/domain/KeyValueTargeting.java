package com.renvivan.adplacementmanager.domain;

/**
 * One targeting keyword sent with an ad request.
 */
public class KeyValueTargeting {
    /**
     * Key and value are stored as given, with no null or empty check.
     */
    private final String key;
    private final String value;

    public KeyValueTargeting(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

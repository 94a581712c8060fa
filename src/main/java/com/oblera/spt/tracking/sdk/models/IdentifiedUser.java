/*
 * Holds a user as a login system plus an id, both lowercased, and renders them as an sdrn string.
 */
package com.oblera.spt.tracking.sdk.models;

import java.util.Locale;

public class IdentifiedUser {

    private final String loginSystem;
    private final String id;

    public IdentifiedUser(String loginSystem, String id) {
        if (loginSystem == null || id == null) {
            throw new IllegalArgumentException("loginSystem and id cannot be null");
        }
        // Locale.US makes lowercasing independent of the device locale; for example ("Login",
        // "AB12") gives toUrn() the value "sdrn:login:user:ab12".
        this.loginSystem = loginSystem.toLowerCase(Locale.US);
        this.id = id.toLowerCase(Locale.US);
    }

    /**
     * Get string value to use as sdrn
     *
     * @return sdrn value
     */
    public String toUrn() {
        return "sdrn:" + loginSystem + ":user:" + id;
    }

    @Override
    public String toString() {
        return toUrn();
    }
}

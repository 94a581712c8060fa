/*
 * Holds one in-memory flag for whether the user has a full CV. It starts false and lives only in
 * this object's field.
 */
package com.zaltafen.app.baselegacy.domain.model;

public class HasFullCvMemoryCache {
    private boolean hasFullCv;

    public boolean hasFullCv() {
        return hasFullCv;
    }

    public void setHasFullCv(boolean hasFullCv) {
        this.hasFullCv = hasFullCv;
    }
}

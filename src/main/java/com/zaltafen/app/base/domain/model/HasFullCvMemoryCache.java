/*
 * Holds a single in-memory boolean recording whether a full CV is present; it is false until set.
 */
package com.zaltafen.app.base.domain.model;

public class HasFullCvMemoryCache {

    private boolean hasFullCv;

    public boolean hasFullCv() {
        return this.hasFullCv;
    }

    public void setHasFullCv(boolean hasFullCv) {
        this.hasFullCv = hasFullCv;
    }

}

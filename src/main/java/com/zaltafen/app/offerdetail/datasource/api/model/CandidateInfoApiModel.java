/*
 * Gson model exposing the single JSON boolean hasFullCv, which reads false when the key is absent.
 */
package com.zaltafen.app.offerdetail.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class CandidateInfoApiModel {

    @SerializedName("hasFullCv")
    private boolean hasFullCv;

    public boolean isHasFullCv() {
        return hasFullCv;
    }
}

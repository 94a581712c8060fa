package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.dto;

import com.google.gson.annotations.SerializedName;

/**
 * An image asset of a native ad response.
 */
public class NativeImage {
    /**
     * Gson fills this from the "url" field. It stays null when the response has none.
     */
    @SerializedName("url") private String url;

    public String getUrl() {
        return url;
    }
}

/*
 * Gson-mapped logo image reference; only the uri field has a getter.
 */
package com.zaltafen.app.offerlist.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.net.URL;

public class LogoDataModel {

    @SerializedName("ref")
    private String ref;
    @SerializedName("uri")
    private URL uri;

    public URL getUri() {
        return uri;
    }
}

/*
 * TypedString body that reports an application/json MIME type, so raw JSON strings go out
 * unchanged.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import retrofit.mime.TypedString;

public class Retrofit1TypedJsonString extends TypedString {
    public Retrofit1TypedJsonString(String body) {
        super(body);
    }

    @Override
    public String mimeType() {
        return "application/json";
    }
}

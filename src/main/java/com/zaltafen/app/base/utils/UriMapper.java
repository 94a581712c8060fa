/*
 * Turns an Android Uri into its plain string form for injected callers.
 */
package com.zaltafen.app.base.utils;

import android.net.Uri;

import javax.inject.Inject;

public class UriMapper {

    @Inject
    public UriMapper() {
    }

    public String map(Uri androidUri) {
        return androidUri.toString();
    }
}

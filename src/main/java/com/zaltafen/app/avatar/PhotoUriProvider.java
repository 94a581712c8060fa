/*
 * Gives a content URI, through a FileProvider, for a fixed avatar.jpg file in the app cache
 * directory.
 */
package com.zaltafen.app.avatar;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class PhotoUriProvider {
    private final Context context;

    public PhotoUriProvider(Context context) {
        this.context = context;
    }

    private File getPhotoFile() {
        return new File(context.getCacheDir(), "avatar.jpg");
    }

    public Uri getPhotoUri() {
        // The authority must match a FileProvider configured for the app, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, "net.zaltafen.mobile.android.provider", getPhotoFile());
    }
}

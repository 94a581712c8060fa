/*
 * Implements the avatar data source by passing each bitmap straight to the injected API's send
 * call, with no conversion, caching or result reported back.
 */
package com.zaltafen.app.avatar.datasource.impl;

import android.graphics.Bitmap;

import com.zaltafen.app.avatar.datasource.AvatarDataSource;
import com.zaltafen.app.avatar.datasource.api.AvatarApi;

import javax.inject.Inject;

public class AvatarDataSourceImpl implements AvatarDataSource{

    private final AvatarApi api;

    @Inject
    public AvatarDataSourceImpl(AvatarApi api) {
        this.api = api;
    }

    @Override public void storeAvatar(Bitmap bitmapToUpload) {
        api.sendAvatar(bitmapToUpload);
    }
}

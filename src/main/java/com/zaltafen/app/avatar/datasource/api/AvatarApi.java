/*
 * Contract for uploading an avatar image given as a Bitmap.
 */
package com.zaltafen.app.avatar.datasource.api;

import android.graphics.Bitmap;

public interface AvatarApi {

    void sendAvatar(Bitmap bitmap);
}

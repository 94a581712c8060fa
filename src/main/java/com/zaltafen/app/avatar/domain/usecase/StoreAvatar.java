/*
 * Use case contract: store the avatar image found at a URI, then report back through a callback.
 */
package com.zaltafen.app.avatar.domain.usecase;

import android.net.Uri;

import com.zaltafen.app.avatar.domain.callback.StoreAvatarCallback;

public interface StoreAvatar {

    void storeAvatar(Uri uri, StoreAvatarCallback callback);

}

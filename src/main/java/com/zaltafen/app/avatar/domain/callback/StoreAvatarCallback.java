package com.zaltafen.app.avatar.domain.callback;

/**
 * Callback for the {@link StoreAvatarUseCase} of this feature.
 */
public interface StoreAvatarCallback {

    /**
     * Called once the avatar upload finishes; it carries no data about the stored image.
     */
    void onAvatarUploadCompleted();

}

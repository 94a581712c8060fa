/*
 * Dagger module that binds the StoreAvatar use case to its StoreAvatarJob implementation.
 */
package com.zaltafen.app.avatar.domain;

import com.zaltafen.app.avatar.domain.usecase.StoreAvatar;
import com.zaltafen.app.avatar.domain.usecase.impl.StoreAvatarJob;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class AvatarDomainModule {

    @Provides
    StoreAvatar provideStoreAvatar(StoreAvatarJob job) {
        return job;
    }

}

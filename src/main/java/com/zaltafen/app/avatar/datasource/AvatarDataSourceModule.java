/*
 * Binds two interfaces to concrete classes by returning the injected instance unchanged:
 * AvatarDataSource to AvatarDataSourceImpl, scoped as a singleton, and AvatarApi to
 * AvatarApiRetrofit, unscoped.
 */
package com.zaltafen.app.avatar.datasource;

import com.zaltafen.app.avatar.datasource.api.AvatarApi;
import com.zaltafen.app.avatar.datasource.api.retrofit.AvatarApiRetrofit;
import com.zaltafen.app.avatar.datasource.impl.AvatarDataSourceImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class AvatarDataSourceModule {

    @Provides @Singleton
    public AvatarDataSource provideAvatarDataSource(AvatarDataSourceImpl dataSource) {

        return dataSource;
    }

    @Provides
    public AvatarApi provideAvatarApi(AvatarApiRetrofit api){

        return api;
    }
}

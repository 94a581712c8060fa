package com.zaltafen.app.logout.datasource;

import com.zaltafen.app.logout.datasource.impl.LogoutDataSourceFromSharedPreferencesAndBDAndCache;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides an instance of the {@link LogoutDataSourceFromSharedPreferencesAndBDAndCache} implementation of logout data source.
 */
@Module(
        library = true,
        complete = false
)
public class LogoutDataSourceModule {

    /**
     * Singleton scope makes the graph keep the first returned instance and share it with every
     * consumer of LogoutDataSource.
     */
    @Singleton
    @Provides
    public LogoutDataSource provideLogoutDataSource(LogoutDataSourceFromSharedPreferencesAndBDAndCache logoutDataSource) {
        return logoutDataSource;
    }

}

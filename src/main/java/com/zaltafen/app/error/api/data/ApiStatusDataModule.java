/*
 * Binds the ApiStatusDataSource interface to ApiStatusDataSourceFromValidator, so injecting the
 * interface yields whatever instance the graph supplies for that class.
 */
package com.zaltafen.app.error.api.data;

import com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class ApiStatusDataModule {

    @Provides
    ApiStatusDataSource provideApiStatusDataSource(ApiStatusDataSourceFromValidator apiStatusDataSourceFromValidator) {
        return apiStatusDataSourceFromValidator;
    }
}

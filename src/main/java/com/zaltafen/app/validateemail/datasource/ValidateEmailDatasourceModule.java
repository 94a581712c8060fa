/*
 * Binds the validate-email data source and API interfaces to their concrete classes by returning
 * the injected instance unchanged; with complete set to false, other modules must supply those
 * classes' dependencies.
 */
package com.zaltafen.app.validateemail.datasource;

import com.zaltafen.app.validateemail.datasource.api.ValidateEmailApi;
import com.zaltafen.app.validateemail.datasource.api.retrofit.ValidateEmailApiRetrofit;
import com.zaltafen.app.validateemail.datasource.impl.ValidateEmailDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
        },
        complete = false,
        library = true
)
public class ValidateEmailDatasourceModule {

    @Provides public ValidateEmailDataSource provideValidateEmailDataSource(ValidateEmailDataSourceFromApi dataSource) { return dataSource; }

    @Provides public ValidateEmailApi provideValidateEmailApi(ValidateEmailApiRetrofit api) { return api; }
}

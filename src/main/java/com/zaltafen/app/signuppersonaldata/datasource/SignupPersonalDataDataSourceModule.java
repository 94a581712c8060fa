/*
 * Binds the signup-personal-data API and data source interfaces to injected concrete objects by
 * returning them unchanged. Code asking for either interface receives whatever the graph builds
 * for the matching concrete type, whose binding lies outside this module.
 */
package com.zaltafen.app.signuppersonaldata.datasource;

import com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi;
import com.zaltafen.app.signuppersonaldata.datasource.api.retrofit.SignupPersonalDataApiRetrofit;
import com.zaltafen.app.signuppersonaldata.datasource.impl.SignupPersonalDataDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(
    complete = false,
    library = true
)
public class SignupPersonalDataDataSourceModule {

    @Provides
    public SignupPersonalDataApi provideSignupPersonalDataApi(SignupPersonalDataApiRetrofit signupPersonalDataApiRetrofit) { return signupPersonalDataApiRetrofit; }

    @Provides
    public SignupPersonalDataDataSource provideSignupPersonalDataDataSource(SignupPersonalDataDataSourceFromApi signupPersonalDataDataSourceFromApi) {
        return signupPersonalDataDataSourceFromApi;
    }
}

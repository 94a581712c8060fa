/*
 * Binds three interfaces to concrete classes, each method returning its argument unchanged.
 * Requests for the API, the preferences data source or the interest data source get the Retrofit,
 * API-backed or shared-preferences implementation.
 */
package com.zaltafen.app.signuppreferences.datasource;

import com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi;
import com.zaltafen.app.signuppreferences.datasource.api.retrofit.SignupPreferencesApiRetrofit;
import com.zaltafen.app.signuppreferences.datasource.impl.InterestDataSourceFromSharedPrefs;
import com.zaltafen.app.signuppreferences.datasource.impl.SignupPreferencesDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

/**
 * library = true stops the graph from reporting these bindings as unused. complete = false lets
 * the implementations' own dependencies resolve from other modules.
 */
@Module(injects = {}, complete = false, library = true)
public class SignupPreferencesDataSourceModule {

    @Provides
    public SignupPreferencesApi provideSignupPreferencesApi(SignupPreferencesApiRetrofit signupPreferencesApiRetrofit) {
        return signupPreferencesApiRetrofit;
    }

    @Provides
    public SignupPreferencesDataSource providesSignupPreferencesDataSource(SignupPreferencesDataSourceFromApi signupPreferencesDatasourceFromApi) {
        return signupPreferencesDatasourceFromApi;
    }

    @Provides
    public InterestDataSource provideInterestDatasource(InterestDataSourceFromSharedPrefs interestDataSourceFromSharedPrefs) {
        return interestDataSourceFromSharedPrefs;
    }
}

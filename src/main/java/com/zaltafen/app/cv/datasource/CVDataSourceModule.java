/*
 * Dagger module that binds three CV interfaces to their concrete implementations by returning the
 * injected implementation unchanged.
 */
package com.zaltafen.app.cv.datasource;

import com.zaltafen.app.cv.datasource.api.CVApi;
import com.zaltafen.app.cv.datasource.api.retrofit.CVApiRetrofit;
import com.zaltafen.app.cv.datasource.impl.ObtainCVDataSourceFromApi;
import com.zaltafen.app.cv.datasource.sharedPreferences.CVAccessSharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class CVDataSourceModule {

    /**
     * Binds CVApi to the Retrofit-backed implementation.
     */
    @Provides
    public CVApi provideCVApi(CVApiRetrofit cvApiRetrofit) {
        return cvApiRetrofit;
    }

    @Provides @Singleton
    public ObtainCVDataSource provideObtainCVDataSource(ObtainCVDataSourceFromApi obtainCVDataSourceFromApi) {
        return obtainCVDataSourceFromApi;
    }

    /**
     * Unscoped, so whether instances are shared depends on how CVAccessSharedPreferences is bound.
     */
    @Provides
    public CVAccessDataSource provideCVAccessDataSource(CVAccessSharedPreferences cvAccessSharedPreferences) {
        return cvAccessSharedPreferences;
    }
}

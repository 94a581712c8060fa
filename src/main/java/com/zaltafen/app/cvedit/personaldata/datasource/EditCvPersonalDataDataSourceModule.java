/*
 * Binds six interfaces to concrete implementations by returning each argument unchanged: three API
 * interfaces to Retrofit-backed classes and three data-source interfaces to API-backed classes.
 * The generated adapter calls these methods with instances the graph has already resolved.
 */
package com.zaltafen.app.cvedit.personaldata.datasource;

import com.zaltafen.app.cvedit.personaldata.datasource.api.CvPersonalDataApi;
import com.zaltafen.app.cvedit.personaldata.datasource.api.FotocasaCitiesApi;
import com.zaltafen.app.cvedit.personaldata.datasource.api.ProvincesApi;
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.CVPersonalDataApiRetrofit;
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.FotocasaCitiesApiRetrofit;
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.ProvincesApiRetrofit;
import com.zaltafen.app.cvedit.personaldata.datasource.impl.CityDataSourceFromApi;
import com.zaltafen.app.cvedit.personaldata.datasource.impl.CvPersonalDataDataSourceFromApi;
import com.zaltafen.app.cvedit.personaldata.datasource.impl.ProvincesDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets the concrete argument types be resolved outside this module, and library =
 * true tolerates bindings that nothing injects.
 */
@Module(complete = false, library = true)
public class EditCvPersonalDataDataSourceModule {

    /**
     * No object is created here, so whether callers share an instance depends on how the concrete
     * class is bound.
     */
    @Provides public CvPersonalDataApi provideCVPersonalDataApi(CVPersonalDataApiRetrofit cvPersonalDataApiRetrofit){
        return cvPersonalDataApiRetrofit;
    }

    /**
     * The method name differs from the type it provides; the generated adapter refers to it by
     * this exact name, so renaming requires regenerating.
     */
    @Provides public CvPersonalDataDataSource provideCvExperienceDataSource(CvPersonalDataDataSourceFromApi dataSourceFromApi){
        return dataSourceFromApi;
    }

    @Provides public FotocasaCitiesApi provideFotocasaCitiesApi(FotocasaCitiesApiRetrofit cvFotocasaCitiesApiRetrofit) {
        return cvFotocasaCitiesApiRetrofit;
    }

    @Provides public ProvincesApi provideProvincesApi(ProvincesApiRetrofit cvProvincesApiRetrofit) {
        return cvProvincesApiRetrofit;
    }

    /**
     * Binds the city data-source interface to its API-backed implementation.
     */
    @Provides public CityDataSource provideFotocasaCitiesDataSource(CityDataSourceFromApi dataSourceFromApi) {
        return dataSourceFromApi;
    }

    @Provides public ProvincesDataSource provideProvincesDataSource(ProvincesDataSourceFromApi dataSourceFromApi) {
        return dataSourceFromApi;
    }

}

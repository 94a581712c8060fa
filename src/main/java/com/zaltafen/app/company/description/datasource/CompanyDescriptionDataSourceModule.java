/*
 * Dagger 1 module that binds each data-source interface to its concrete class. Each provider
 * returns its injected implementation unchanged, so that class's own @Inject constructor decides
 * how it is built.
 */
package com.zaltafen.app.company.description.datasource;

import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi;
import com.zaltafen.app.company.description.datasource.api.retrofit.CompanyProfileApiRetrofit;
import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

/**
 * complete=false lets dependencies such as RestApi come from another module.
 */
@Module(
        complete = false,
        library = true
)
public class CompanyDescriptionDataSourceModule {

    @Provides
    public ObtainCompanyProfileDataSource provideCompanyProfileDataSource(ObtainCompanyProfileDataSourceFromApi dataSourceFromApi) {
        return dataSourceFromApi;
    }

    @Provides
    public CompanyProfileApi provideCompanyProfileApi(CompanyProfileApiRetrofit api) {
        return api;
    }
}

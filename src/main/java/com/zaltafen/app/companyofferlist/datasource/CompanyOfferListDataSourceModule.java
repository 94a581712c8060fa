/*
 * Binds two interfaces to concrete classes, both taken from other bindings. The search data source
 * is bound to its API-backed implementation as a singleton. The search API is bound to its
 * Retrofit-based class without a scope.
 */
package com.zaltafen.app.companyofferlist.datasource;

import com.zaltafen.app.companyofferlist.datasource.api.SearchCompanyOffersApi;
import com.zaltafen.app.companyofferlist.datasource.api.retrofit.SearchCompanyOfferApiRetrofit;
import com.zaltafen.app.companyofferlist.datasource.impl.SearchCompanyOfferDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true,
        injects = {

        }
)
public class CompanyOfferListDataSourceModule {

    // @Singleton makes every injection of the data source share one instance.
    @Provides
    @Singleton
    public  SearchCompanyOfferDataSource provideSearchCompanyOfferDataSource(SearchCompanyOfferDataSourceFromApi dataSource) {
        return dataSource;
    }

    // Has no scope annotation, so the API is not held as a singleton here.
    @Provides
    public SearchCompanyOffersApi provideSearchCompanyOffersApi(SearchCompanyOfferApiRetrofit searchCompanyOfferApiRetrofit) {
        return searchCompanyOfferApiRetrofit;
    }

}

/*
 * Binds the OfferReportApi and OfferReportDataSource interfaces to concrete classes by returning
 * the injected implementation object as is. Whatever instance the graph builds for each concrete
 * type is therefore what consumers of the interface receive.
 */
package com.zaltafen.app.offerreport.datasource;

import com.zaltafen.app.offerreport.datasource.api.OfferReportApi;
import com.zaltafen.app.offerreport.datasource.api.retrofit.OfferReportApiRetrofit;
import com.zaltafen.app.offerreport.datasource.impl.OfferReportDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(
        library = true,
        complete = false
)
public class OfferReportDataSourceModule {


    @Provides
    public OfferReportApi provideOfferReportApi(OfferReportApiRetrofit offerReportApiRetrofit) {
        return offerReportApiRetrofit;
    }

    @Provides
    public OfferReportDataSource provideOfferreportDatasource(OfferReportDataSourceFromApi offerReportDataSourceFromApi) {
        return offerReportDataSourceFromApi;
    }

}

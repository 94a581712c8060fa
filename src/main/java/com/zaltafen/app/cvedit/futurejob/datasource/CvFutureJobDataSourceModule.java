/*
 * Binds the future-job API and data source interfaces to their concrete classes: each provider
 * method returns the instance it receives, so the implementation's own binding decides how it is
 * built and how long it lives.
 */
package com.zaltafen.app.cvedit.futurejob.datasource;

import com.zaltafen.app.cvedit.futurejob.datasource.api.CVFutureJobApi;
import com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit.CVFutureJobApiRetrofit;
import com.zaltafen.app.cvedit.futurejob.datasource.impl.CvFutureJobDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class CvFutureJobDataSourceModule {

    @Provides
    public CVFutureJobApi provideCVFutureJobApi(CVFutureJobApiRetrofit cvFutureJobApiRetrofit){
        return cvFutureJobApiRetrofit;
    }

    @Provides
    public CvFutureJobDataSource provideCvFutureJobDataSource(CvFutureJobDataSourceFromApi dataSourceFromApi){
        return dataSourceFromApi;
    }


}

/*
 * Dagger 1 module that binds the applications list interfaces to their concrete classes. Each
 * method takes the implementation as a parameter and returns it unchanged, so the graph builds the
 * implementation and exposes it under the interface key.
 */
package com.zaltafen.app.applicationslist.datasource;

import com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi;
import com.zaltafen.app.applicationslist.datasource.api.retrofit.ApplicationsListApiRetrofit;
import com.zaltafen.app.applicationslist.datasource.impl.ApplicationsListDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete=false lets dependencies such as ApplicationsListApiRetrofit come from elsewhere in the
 * graph, and library=true stops unused provisions from being flagged when the graph is validated.
 */
@Module(library = true, complete = false,
        injects = {
                ApplicationsListDataSourceFromApi.class
        })
public class ApplicationsListDataSourceModule {

    // With @Singleton every injection of ApplicationsListDataSource gets the same object for the
    // life of the graph.
    @Provides @Singleton
    public ApplicationsListDataSource provideApplicationsDataSource(ApplicationsListDataSourceFromApi dataSource) {
        return dataSource;
    }

    // Unscoped, so each injection asks the graph for ApplicationsListApiRetrofit again.
    @Provides
    public ApplicationsListApi provideApplicacionsListApi(ApplicationsListApiRetrofit applicationsListApiRetrofit) {
        return applicationsListApiRetrofit;
    }
}

/*
 * Binds the detail and hide API interfaces to their retrofit classes, and binds the two data
 * source interfaces to their API-backed classes; each provide method returns its argument
 * unchanged. The module is incomplete and marked library, so the concrete classes are bound
 * elsewhere and unused bindings are not an error.
 */
package com.zaltafen.app.applicationdetail.datasource;

import com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi;
import com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi;
import com.zaltafen.app.applicationdetail.datasource.api.retrofit.ApplicationDetailApiRetrofit;
import com.zaltafen.app.applicationdetail.datasource.api.retrofit.HideApplicationApiRetrofit;
import com.zaltafen.app.applicationdetail.datasource.impl.HideApplicationDataSourceFromApi;
import com.zaltafen.app.applicationdetail.datasource.impl.ObtainApplicationDetailDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class ApplicationDetailDataSourceModule {

	@Provides
	public ApplicationDetailApi provideApplicationDetailApi(ApplicationDetailApiRetrofit applicationDetailApiRetrofit) { return applicationDetailApiRetrofit; }

	@Provides
	public HideApplicationApi provideHideApplicationApi(HideApplicationApiRetrofit hideApplicationApiRetrofit) { return hideApplicationApiRetrofit; }

	@Provides @Singleton
	public ObtainApplicationDetailDataSource provideObtainApplicationDetailDataSource(
			ObtainApplicationDetailDataSourceFromApi obtainApplicationDetailDataSourceFromApi
	) {
		return obtainApplicationDetailDataSourceFromApi;
	}

	@Provides @Singleton
	public HideApplicationDataSource provideHideApplicationDataSource(
			HideApplicationDataSourceFromApi hideApplicationDataSourceFromApi
	) {
		return hideApplicationDataSourceFromApi;
	}
}

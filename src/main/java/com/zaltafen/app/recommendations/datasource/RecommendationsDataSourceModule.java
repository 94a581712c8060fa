/*
 * Binds the recommendations data-source and API interfaces to their concrete classes for Dagger.
 * Injecting either interface yields the API-backed data source or the Retrofit-based API instance.
 */
package com.zaltafen.app.recommendations.datasource;

import com.zaltafen.app.recommendations.datasource.api.RecommendationsApi;
import com.zaltafen.app.recommendations.datasource.api.retrofit.RecommendationsApiRetrofit;
import com.zaltafen.app.recommendations.datasource.impl.RecommendationsDataSourceFromApi;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets these bindings rely on dependencies provided elsewhere, and library = true
 * permits unused provider methods.
 */
@Module(
    complete = false,
    overrides = false,
    library = true
)
public class RecommendationsDataSourceModule {

  @Provides
  RecommendationsDataSource provideRecommendationsDataSource(
      RecommendationsDataSourceFromApi recommendationsDataSourceFromApi) {
    return recommendationsDataSourceFromApi;
  }

  @Provides
  RecommendationsApi provideRecommendationsApi(
      RecommendationsApiRetrofit recommendationsApiRetrofit) {
    return recommendationsApiRetrofit;
  }
}

/*
 * Dagger module that binds the candidate data source and API interfaces to their concrete classes
 * and builds the API-backed and memory-cache sources. complete = false lets it depend on bindings
 * it does not provide itself, such as CandidateMapper.
 */
package com.zaltafen.app.candidate.datasource;

import com.zaltafen.app.candidate.datasource.api.CandidateApi;
import com.zaltafen.app.candidate.datasource.api.retrofit.CandidateApiRetrofit;
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromApi;
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache;
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceImpl;
import com.zaltafen.app.candidate.domain.mapper.CandidateMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = true)
public class CandidateDataSourceModule {

    @Provides @Singleton public CandidateDataSource provideCandidateDataSource(CandidateDataSourceImpl candidateDataSource) {
        return candidateDataSource;
    }

    @Provides public CandidateApi provideCandidateApi(CandidateApiRetrofit candidateApiRetrofit) {
        return candidateApiRetrofit;
    }

    /**
     * This is unscoped, so each request builds a new API-backed source.
     */
    @Provides CandidateDataSourceFromApi provideCandidateDatasourceFromApi(CandidateApi candidateApi, CandidateMapper candidateMapper) {
        return new CandidateDataSourceFromApi(candidateApi, candidateMapper);
    }

    /**
     * This is a singleton so all injections share one cache instance instead of each getting its
     * own.
     */
    @Provides @Singleton CandidateDataSourceFromMemoryCache provideCandidateDataSourceFromMemoryCache() {
        return new CandidateDataSourceFromMemoryCache();
    }
}

/*
 * Registers the Koin bindings for the candidate data layer: the REST interface built from the
 * authenticated adapter feeds a data source made fresh on each request.
 */
package com.zaltafen.candidate.domain.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.candidate.domain.CandidateDataSource
import com.zaltafen.candidate.domain.CandidateDataSourceImpl
import com.zaltafen.candidate.domain.api.CandidateRestApi
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object CandidateDataModule {

  operator fun invoke() = module {

    // Single, so the Retrofit proxy is built once and shared.
    single {
      get<RestAdapter>(NetworkQualifier.Authenticated)
        .create(CandidateRestApi::class.java)
    }

    factory {
      CandidateDataSourceImpl(candidateRestApi = get())
    } bind CandidateDataSource::class
  }

}

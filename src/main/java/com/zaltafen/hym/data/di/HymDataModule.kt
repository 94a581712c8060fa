/*
 * Builds a Koin module for the hym data layer: the REST API comes from the authenticated
 * RestAdapter, mappers are created fresh on each request, and HymDataSourceImpl is served as
 * HymDataSource.
 */
package com.zaltafen.hym.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.hym.data.HymDataSourceImpl
import com.zaltafen.hym.data.api.HymRestApi
import com.zaltafen.hym.data.mapper.MatchDetailLanguagesMapper
import com.zaltafen.hym.data.mapper.MatchDetailMapper
import com.zaltafen.hym.data.mapper.MatchDetailSkillsMapper
import com.zaltafen.hym.data.mapper.OfferMatchDistanceApiMapper
import com.zaltafen.hym.data.mapper.OfferMatchMapper
import com.zaltafen.hym.domain.HymDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object HymDataModule {

    operator fun invoke() = module {

        // A single shared API proxy, created from the RestAdapter registered under
        // NetworkQualifier.Authenticated.
        single {
            get<RestAdapter>(NetworkQualifier.Authenticated)
                    .create(HymRestApi::class.java)
        }

        // Koin resolves each get() by type, so every argument needs a matching definition in a
        // loaded module.
        factory { OfferMatchMapper(get(), get()) }
        factory { OfferMatchDistanceApiMapper() }
        factory { MatchDetailLanguagesMapper() }
        factory { MatchDetailSkillsMapper() }
        factory { MatchDetailMapper(get(), get()) }
        // The bind lets callers request the HymDataSource interface and receive this
        // implementation.
        factory { HymDataSourceImpl(get(), get(), get()) } bind HymDataSource::class
    }
}

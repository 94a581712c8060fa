/*
 * Koin module for the recommendations data layer: one shared REST API proxy built from the
 * authenticated RestAdapter, plus a mapper and a data source created anew on each injection, with
 * constructor arguments resolved from the graph.
 */
package com.zaltafen.recommendations.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.recommendations.data.RecommendationsDataSourceImpl
import com.zaltafen.recommendations.data.RecommendationsOfferListOfferItemApiMapper
import com.zaltafen.recommendations.data.RecommendationsRestApi
import com.zaltafen.recommendations.domain.RecommendationsDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object RecommendationsDataModule {

    fun invoke() = module {

        single { get<RestAdapter>(NetworkQualifier.Authenticated).create(RecommendationsRestApi::class.java) }

        factoryOf(::RecommendationsOfferListOfferItemApiMapper)

        // bind lets consumers resolve the data source by the RecommendationsDataSource interface
        // as well as by its own class.
        factoryOf(::RecommendationsDataSourceImpl) bind (RecommendationsDataSource::class)

    }
}

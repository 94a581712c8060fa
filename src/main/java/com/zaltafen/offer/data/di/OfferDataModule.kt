/*
 * Registers the offer data layer in a Koin module. The REST API is one shared instance built from
 * the authenticated RestAdapter, while the mappers and the data source are factories created anew
 * on each injection.
 */
package com.zaltafen.offer.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.offer.data.OfferDataSourceImpl
import com.zaltafen.offer.data.api.OfferRestApi
import com.zaltafen.offer.data.mapper.OfferDetailApiMapper
import com.zaltafen.offer.data.mapper.OfferDetailCompanyApiMapper
import com.zaltafen.offer.domain.OfferDataSource

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit.RestAdapter

object OfferDataModule {
    operator fun invoke() = module {
        single<OfferRestApi> {
            // The not-logged endpoint is also called through this Authenticated-qualified adapter.
            get<RestAdapter>(NetworkQualifier.Authenticated)
                .create(OfferRestApi::class.java)
        }

        factoryOf(::OfferDetailApiMapper)
        factoryOf(::OfferDetailCompanyApiMapper)
        // Koin fills the constructor from the registered Session, OfferRestApi and
        // OfferDetailApiMapper, and bind exposes it under the OfferDataSource interface.
        factoryOf(::OfferDataSourceImpl) bind OfferDataSource::class
    }
}

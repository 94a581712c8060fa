/*
 * Registers the offer-report networking in Koin. It creates one shared ReportOfferRestApi from the
 * authenticated microservice Retrofit instance, and builds a new ReportOfferDataSourceImpl each
 * time ReportOfferDataSource is requested.
 */
package com.zaltafen.reportoffer.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.reportoffer.data.ReportOfferDataSourceImpl
import com.zaltafen.reportoffer.data.api.ReportOfferRestApi
import com.zaltafen.reportoffer.domain.ReportOfferDataSource

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.Retrofit

object ReportOfferDataModule {

    operator fun invoke() = module {

        single<ReportOfferRestApi> {
            get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated).create(ReportOfferRestApi::class.java)
        }

        factoryOf(::ReportOfferDataSourceImpl) bind ReportOfferDataSource::class
    }
}

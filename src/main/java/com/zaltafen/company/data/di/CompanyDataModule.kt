/*
 * Registers the company data layer in Koin: one shared REST client built from the authenticated
 * RestAdapter, plus a new data source and mapper on each injection.
 */
package com.zaltafen.company.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.company.data.CompanyRatingSummaryDataSourceImpl
import com.zaltafen.company.data.api.CompanyRestApi
import com.zaltafen.company.data.mapper.CompanyRatingApiMapper
import com.zaltafen.company.domain.CompanyRatingSummaryDataSource

import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit.RestAdapter

object CompanyDataModule {
    operator fun invoke() = module {
        single { get<RestAdapter>(NetworkQualifier.Authenticated).create(CompanyRestApi::class.java) }
        // Koin fills both constructor arguments by type, and the bind exposes this implementation
        // to anything that asks for the domain interface.
        factory { CompanyRatingSummaryDataSourceImpl(get(), get()) } bind CompanyRatingSummaryDataSource::class
        factory { CompanyRatingApiMapper() }
    }
}

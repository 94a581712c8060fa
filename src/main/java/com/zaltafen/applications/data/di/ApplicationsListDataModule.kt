/*
 * Wires the applications feature's network layer into Koin. Each REST interface is created once
 * from the authenticated RestAdapter, and each data source implementation is built fresh on every
 * injection and exposed under its domain interface. Consumers ask for the domain types, so they
 * never depend on the implementations or the adapter directly. Koin resolves definitions lazily,
 * so the order of entries here does not matter.
 */
package com.zaltafen.applications.data.di

import com.zaltafen.applications.data.detail.ApplicationDetailDataSourceImpl
import com.zaltafen.applications.data.detail.ApplicationDetailRestApi
import com.zaltafen.applications.data.list.ApplicationsListDataSourceImpl
import com.zaltafen.applications.data.list.ApplicationsRestApi
import com.zaltafen.applications.data.offer.ApplicationOfferParamsRestApi
import com.zaltafen.applications.data.offer.ObtainOfferDetailsDataSourceImpl
import com.zaltafen.applications.data.visibility.ApplicationVisibilityDataSourceImpl
import com.zaltafen.applications.data.visibility.ApplicationVisibilityRestApi
import com.zaltafen.applications.domain.detail.ApplicationDetailDataSource
import com.zaltafen.applications.domain.list.ApplicationsListDataSource
import com.zaltafen.applications.domain.offer.ObtainOfferDetailsDataSource
import com.zaltafen.applications.domain.visibility.ApplicationVisibilityDataSource
import com.zaltafen.base.network.di.NetworkQualifier
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object ApplicationsListDataModule {
    /**
     * The operator lets callers write ApplicationsListDataModule(), and each call builds a new
     * Module instance.
     */
    operator fun invoke(): Module = module {
        // As a single, there is one API proxy per Koin container, and resolution fails if no
        // RestAdapter is registered under the Authenticated qualifier.
        single { get<RestAdapter>(NetworkQualifier.Authenticated).create(ApplicationOfferParamsRestApi::class.java) }
        // As a factory, every injection gets a new instance, and Koin infers each get() from the
        // constructor's parameter types.
        factory {
            ObtainOfferDetailsDataSourceImpl(
                get(), get()
            )
        } bind ObtainOfferDetailsDataSource::class
        single { get<RestAdapter>(NetworkQualifier.Authenticated).create(ApplicationsRestApi::class.java) }
        // The bind call also registers the instance under the domain interface, which is the type
        // callers inject.
        factory { ApplicationsListDataSourceImpl(get()) } bind ApplicationsListDataSource::class
        single { get<RestAdapter>(NetworkQualifier.Authenticated).create(ApplicationVisibilityRestApi::class.java) }
        factory { ApplicationVisibilityDataSourceImpl(get()) } bind ApplicationVisibilityDataSource::class
        single { get<RestAdapter>(NetworkQualifier.Authenticated).create(ApplicationDetailRestApi::class.java) }
        factory { ApplicationDetailDataSourceImpl(get()) } bind ApplicationDetailDataSource::class
    }
}

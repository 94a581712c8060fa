/*
 * Koin module for the autocomplete data layer: it registers the mapper, the data source bound to
 * its domain interface, and the Retrofit API.
 */
package com.zaltafen.autocomplete.data.di

import com.zaltafen.autocomplete.data.AutoCompleteDataSourceImpl
import com.zaltafen.autocomplete.data.api.AutocompleteRestApi
import com.zaltafen.autocomplete.data.mapper.AutocompleteOfferSearchLocationApiMapper
import com.zaltafen.autocomplete.domain.AutoCompleteDataSource
import com.zaltafen.base.network.di.NetworkQualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

object AutocompleteDataModule {
    operator fun invoke() = module {
        factory { AutocompleteOfferSearchLocationApiMapper() }
        // factory creates a new instance on every resolution, and each get() is resolved from the
        // constructor's parameter types.
        factory { AutoCompleteDataSourceImpl(get(), get()) } bind AutoCompleteDataSource::class
        // single builds the API once, from the Retrofit instance registered under the
        // MicroserviceAuthenticated qualifier.
        single { get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated).create(AutocompleteRestApi::class.java) }
    }
}

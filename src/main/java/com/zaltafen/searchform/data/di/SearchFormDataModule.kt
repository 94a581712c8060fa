/*
 * Registers a Koin module that binds a SearchParamsDataSourceFromApi to the SearchParamsDataSource
 * interface.
 */
package com.zaltafen.searchform.data.di

import com.zaltafen.searchform.data.SearchParamsDataSourceFromApi
import com.zaltafen.searchform.domain.SearchParamsDataSource
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchFormDataModule {
    operator fun invoke() = module {
        // This is a factory, so every injection gets a new instance; both constructor arguments
        // are resolved by type from the Koin graph.
        factory { SearchParamsDataSourceFromApi(get(), get()) } bind SearchParamsDataSource::class
    }
}

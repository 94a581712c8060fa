/*
 * Registers the search-listing data layer with Koin, so the API client, the API-backed offers data
 * source and the mappers can be injected. Every entry is a factory, so each injection builds a
 * fresh instance, and each get() resolves a constructor argument by type from the running Koin
 * graph.
 */
package com.zaltafen.searchlisting.data.di

import com.zaltafen.di.qualifier.DateQualifier
import com.zaltafen.searchlisting.data.api.SearchOffersApi
import com.zaltafen.searchlisting.data.datasource.SearchOffersDataSourceFromApi
import com.zaltafen.searchlisting.data.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.searchlisting.data.mapper.OfferItemApiLegacyMapper
import com.zaltafen.searchlisting.data.mapper.OffersMapper
import com.zaltafen.searchlisting.data.mapper.SearchOffersApiParamsMapper
import com.zaltafen.searchlisting.data.mapper.SearchOffersMapper
import com.zaltafen.searchlisting.data.mapper.SearchParamsMapper
import com.zaltafen.searchlisting.data.mapper.SinceDateApiMapper
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchListingDataModule {

    /**
     * Calling SearchListingDataModule() builds a new module definition on each call.
     */
    operator fun invoke() = module {

        factory { SearchOffersApi(get(), get(), get(), get(), get(), get()) }
        // The bind also exposes this data source under the SearchOffersLegacyDataSource type.
        factory { SearchOffersDataSourceFromApi(get(), get()) } bind SearchOffersLegacyDataSource::class

        factory { OfferItemApiLegacyMapper(get()) }
        factory { FilterSalaryPeriodApiMapper(get()) }
        factory { SinceDateApiMapper() }

        factory { SearchOffersApiParamsMapper(get(), get(), get()) }
        factory { SearchParamsMapper(get(), get()) }
        // The first argument is resolved under the ZuluWithMillis qualifier, not by type alone.
        factory { OffersMapper(get(DateQualifier.ZuluWithMillis), get()) }
        factory { SearchOffersMapper(get(), get(), get(), get()) }
    }
}

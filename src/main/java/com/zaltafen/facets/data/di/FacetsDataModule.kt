/*
 * Builds a Koin module for the facets data layer: it turns the authenticated microservice Retrofit
 * instance into a FacetsRestApi, wraps that in FacetsApi, and joins it with the filter and facet
 * mappers into FacetsDatasourceImpl, which is exposed as FacetsDatasource.
 */
package com.zaltafen.facets.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.facets.data.FacetsDatasourceImpl
import com.zaltafen.facets.data.api.FacetsApi
import com.zaltafen.facets.data.api.FacetsApiMapper
import com.zaltafen.facets.data.api.FacetsRestApi
import com.zaltafen.facets.domain.datasource.FacetsDatasource
import com.zaltafen.filters.data.FiltersApiMapper
import com.zaltafen.filters.data.SalaryRangeMapper
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

object FacetsDataModule {

    /**
     * Each call to FacetsDataModule() builds a new module instance.
     */
    operator fun invoke() = module {

        // The qualifier picks which registered Retrofit binding is used; factory creates a new
        // service on every lookup.
        factory {
            get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated).create(
                FacetsRestApi::class.java
            )
        }

        factory {
            FacetsApi(facetsRestApi = get())
        }

        factory {
            FacetsApiMapper(
                filterTypeApiMapper = get(),
                sinceDateFilterApiMapper = get(),
                salaryFilterApiMapper = get(),
            )
        }

        // The bind registers this factory under FacetsDatasource too, so code asking for the
        // interface receives this implementation.
        factory {
            FacetsDatasourceImpl(
                facetsApi = get(),
                filtersApiMapper = get(),
                facetsApiMapper = get(),
                countryDataSource = get(),
            )
        } bind FacetsDatasource::class

        // Koin resolves these lazily at lookup time, so declaring them after their users still
        // works.
        factory { FiltersApiMapper(salaryRangeMapper = get(), filterTypeApiMapper = get()) }
        factory { SalaryRangeMapper(countryDataSource = get()) }
    }

}

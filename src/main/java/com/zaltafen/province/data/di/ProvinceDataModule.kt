/*
 * Registers the province data layer with Koin: a REST service built from the authenticated
 * adapter, wrapped by ProvinceApi, and exposed through ProvinceDataSource.
 */
package com.zaltafen.province.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.province.data.ProvinceDataSourceImpl
import com.zaltafen.province.data.api.ProvinceApi
import com.zaltafen.province.data.api.ProvinceRestApi
import com.zaltafen.province.domain.ProvinceDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object ProvinceDataModule {
    operator fun invoke() = module {
        // As a single, the service is created once and shared.
        single {
            get<RestAdapter>(qualifier = NetworkQualifier.Authenticated).create(ProvinceRestApi::class.java)
        }

        // Bound to the interface so callers can inject the abstraction.
        factoryOf(::ProvinceDataSourceImpl) bind ProvinceDataSource::class

        factoryOf(::ProvinceApi)
    }
}

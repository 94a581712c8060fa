/*
 * Builds the Koin module for the city data layer: one shared REST interface created from the
 * authenticated microservice Retrofit, wrapped by a new CityApi on each request, which feeds a new
 * CityDataSourceImpl.
 */
package com.zaltafen.city.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.city.data.CityDataSourceImpl
import com.zaltafen.city.data.api.CityApi
import com.zaltafen.city.data.api.CityRestApi
import com.zaltafen.city.domain.CityDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

object CityDataModule {

    operator fun invoke(): Module {
        return module {
            single {
                get<Retrofit>(qualifier = NetworkQualifier.MicroserviceAuthenticated)
                    .create(CityRestApi::class.java)
            }
            factory {
                CityApi(api = get())
            }
            // bind exposes this factory under CityDataSource, the type the use case requests.
            factory {
                CityDataSourceImpl(cityApi = get())
            } bind CityDataSource::class
        }

    }

}

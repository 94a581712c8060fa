/*
 * Registers with Koin what loading an aggregated offer needs: the API service built from the
 * authenticated microservice Retrofit, the mapper, and the data source.
 */
package com.zaltafen.aggregatoroffers.data.di

import com.zaltafen.aggregatoroffers.data.AggregatorDataSourceFromApiRetrofit
import com.zaltafen.aggregatoroffers.data.api.AggregatorApi
import com.zaltafen.aggregatoroffers.data.mapper.AggregatorOffersMapper
import com.zaltafen.aggregatoroffers.domain.AggregatorDataSource
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.DateQualifier
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

object AggregatorOffersDataModule {
    operator fun invoke(): Module = module {
        // Declared as single, so all callers share one service instance.
        single<AggregatorApi> {
            get<Retrofit>(
                NetworkQualifier.MicroserviceAuthenticated
            ).create(AggregatorApi::class.java)
        }
        // A new mapper is created on each request, and the qualifier selects which
        // CustomDateFormat parses offer dates.
        factory { AggregatorOffersMapper(get<CustomDateFormat>(DateQualifier.ZuluWithSeconds)) }
        // Both constructor arguments are resolved by type from the container, and bind also
        // exposes the instance as AggregatorDataSource.
        factory { AggregatorDataSourceFromApiRetrofit(get(), get()) } bind AggregatorDataSource::class
    }
}

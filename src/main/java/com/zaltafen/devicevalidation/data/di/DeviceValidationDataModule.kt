/*
 * Registers the data-layer device-validation bindings with Koin, creating a new data source on
 * each request and exposing it only through its domain interface.
 */
package com.zaltafen.devicevalidation.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.devicevalidation.data.ValidateDeviceDataSourceImpl
import com.zaltafen.devicevalidation.data.ValidateDeviceRestApi
import com.zaltafen.devicevalidation.domain.ValidateDeviceDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

object DeviceValidationDataModule {
  operator fun invoke() = module {
    factoryOf(::ValidateDeviceDataSourceImpl) bind ValidateDeviceDataSource::class

    // One API instance, built from the authenticated microservice Retrofit and shared by every
    // resolution.
    single { get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated).create(ValidateDeviceRestApi::class.java) }
  }
}

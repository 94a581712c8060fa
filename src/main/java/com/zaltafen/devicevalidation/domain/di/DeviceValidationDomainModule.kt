/*
 * Registers the device-validation domain objects with Koin, creating each one anew on every
 * request.
 */
package com.zaltafen.devicevalidation.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.devicevalidation.domain.DeviceValidationFeatureFlag
import com.zaltafen.devicevalidation.domain.ValidateDeviceUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object DeviceValidationDomainModule {
  operator fun invoke() = module {
    factoryOf(::ValidateDeviceUseCase)
    // Also bound to FeatureFlag, so lookups for the base type find this flag; Koin must be able to
    // supply its FeatureFlagRunner.
    factoryOf(::DeviceValidationFeatureFlag) bind FeatureFlag::class
  }
}

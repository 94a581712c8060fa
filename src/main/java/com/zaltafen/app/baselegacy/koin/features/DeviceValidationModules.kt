/*
 * Joins the device-validation domain, data and UI modules with the + operator instead of listOf.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.devicevalidation.data.di.DeviceValidationDataModule
import com.zaltafen.devicevalidation.domain.di.DeviceValidationDomainModule
import com.zaltafen.devicevalidation.ui.di.DeviceValidationUiModule

/**
 * The resulting type depends on what the three factories return and which plus overload applies to
 * them.
 */
val deviceValidationModules =
    DeviceValidationDomainModule() +
        DeviceValidationDataModule() +
        DeviceValidationUiModule()

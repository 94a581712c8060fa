/*
 * Registers a Koin factory that builds a new DeviceValidationViewModel on every request, from the
 * caller's DeviceValidationParams plus two dependencies Koin resolves.
 */
package com.zaltafen.devicevalidation.ui.di

import com.zaltafen.devicevalidation.ui.DeviceValidationParams
import com.zaltafen.devicevalidation.ui.DeviceValidationViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object DeviceValidationUiModule {
    operator fun invoke(): Module = module {
        factory { (params: DeviceValidationParams) ->
            DeviceValidationViewModel(
                params,
                get(),
                get()
            )
        }
    }
}

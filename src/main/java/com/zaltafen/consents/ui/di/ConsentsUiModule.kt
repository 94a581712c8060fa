/*
 * Builds the Koin module that wires the consents UI: its mappers, navigation contract, URI
 * builder, resource-backed info provider, feature flag and view models. Each constructor argument
 * comes from `get()`. Koin fills it from whatever is registered for that type, here or in other
 * loaded modules.
 */
package com.zaltafen.consents.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.consents.domain.service.ConsentInfoProvider
import com.zaltafen.consents.ui.ConsentsUriBuilder
import com.zaltafen.consents.ui.boarding.ConsentsBoardingViewModel
import com.zaltafen.consents.ui.boarding.ConsentsComposeRefactorFeatureFlag
import com.zaltafen.consents.ui.boarding.ConsentsStateUiMapper
import com.zaltafen.consents.ui.navigation.UpdateConsentContract
import com.zaltafen.consents.ui.service.ResourcesConsentInfoProvider
import com.zaltafen.consents.ui.update.UpdateConsentEventMapper
import com.zaltafen.consents.ui.update.UpdateConsentViewMapper
import com.zaltafen.consents.ui.update.UpdateConsentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ConsentsUiModule {
    /**
     * The `invoke` operator lets callers write `ConsentsUiModule()`, and each call builds a new
     * `Module`.
     */
    operator fun invoke(): Module = module {
        factory { UpdateConsentContract() }
        factory { UpdateConsentEventMapper() }
        factory { UpdateConsentViewMapper(get(), get()) }
        // Registered with `viewModel`, so the instance is held by the caller's ViewModelStore
        // instead of being rebuilt on each request.
        viewModel { UpdateConsentViewModel(get(), get(), get(), get(), get(), get()) }
        // `bind` also registers this instance under `ConsentInfoProvider`, so a `get()` asking for
        // the interface resolves to this class.
        factory { ResourcesConsentInfoProvider(get()) } bind ConsentInfoProvider::class
        // `bind` makes this flag resolvable when a `FeatureFlag` is requested.
        factory { ConsentsComposeRefactorFeatureFlag(get()) } bind FeatureFlag::class
        factory { ConsentsBoardingViewModel(get(), get(), get(), get(), get()) }
        factory { ConsentsUriBuilder(get()) }
        factory { ConsentsStateUiMapper(get(), get(), get()) }
    }
}

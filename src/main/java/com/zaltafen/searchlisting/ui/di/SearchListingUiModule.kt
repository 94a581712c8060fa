package com.zaltafen.searchlisting.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.advertising.experiment.AdListCustomNativeRendererComposeFeatureFlag
import com.zaltafen.searchlisting.ui.SearchListingViewModel
import com.zaltafen.searchlisting.ui.experiment.AdvertisingNativeRendererRegistryVersionFeatureFlagImpl
import com.zaltafen.searchlisting.ui.experiment.SearchListingComposeFeatureFlag
import com.zaltafen.searchlisting.ui.experiment.SearchWithAiTooltipOneShot
import com.zaltafen.searchlisting.ui.mapper.SearchListingFiltersMapping
import com.zaltafen.searchlisting.ui.mapper.SearchListingHeaderMapper
import com.zaltafen.searchlisting.ui.mapper.SearchListingParamsMapper
import com.zaltafen.searchlisting.ui.mapper.SearchListingResultMapper
import com.zaltafen.searchlisting.ui.mapper.SearchListingSnackbarMapper
import com.zaltafen.searchlisting.ui.mapper.SearchListingStateMapper
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SearchListingUiModule {
    /**
     * Every definition here is a factory, so no instance is shared between injections.
     */
    operator fun invoke(): Module = module {
        // Also bound to FeatureFlag so it appears in lookups of all FeatureFlag definitions.
        factoryOf(::SearchListingComposeFeatureFlag) bind FeatureFlag::class
        // Resolvable both as its own class and as AdListCustomNativeRendererComposeFeatureFlag. It
        // is not bound to FeatureFlag, so it stays out of lookups of all FeatureFlag definitions.
        factoryOf(::AdvertisingNativeRendererRegistryVersionFeatureFlagImpl) bind
            AdListCustomNativeRendererComposeFeatureFlag::class
        factoryOf(::SearchWithAiTooltipOneShot)
        factoryOf(::SearchListingContract)
        factoryOf(::SearchListingFiltersMapping)
        factoryOf(::SearchListingHeaderMapper)
        factoryOf(::SearchListingParamsMapper)
        factoryOf(::SearchListingResultMapper)
        factoryOf(::SearchListingSnackbarMapper)
        factoryOf(::SearchListingStateMapper)
        // The listing params come from the screen through parametersOf.
        viewModelOf(::SearchListingViewModel)
    }
}

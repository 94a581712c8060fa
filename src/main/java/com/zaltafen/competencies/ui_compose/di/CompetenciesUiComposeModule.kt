/*
 * Koin module that registers the competencies UI's view models, an accept-request contract and an
 * A/B feature flag.
 */
package com.zaltafen.competencies.ui_compose.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestContract
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestViewModel
import com.zaltafen.competencies.ui_compose.experiment.CompetenciesTestBringAccessFeatureFlag
import com.zaltafen.competencies.ui_compose.viewmodel.CompetenciesViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf

object CompetenciesUiComposeModule {
    /**
     * Each call builds a new Module. Koin resolves the constructor arguments of every registered
     * class through get().
     */
    operator fun invoke() = module {
        viewModelOf(::CompetenciesViewModel)
        // Because factoryOf is used, every lookup gets a new instance. bind also registers it
        // under FeatureFlag, so it resolves by that type.
        factoryOf(::CompetenciesTestBringAccessFeatureFlag) bind FeatureFlag::class
        factoryOf(::CompetenciesAcceptRequestContract)
        viewModelOf(::CompetenciesAcceptRequestViewModel)
    }
}

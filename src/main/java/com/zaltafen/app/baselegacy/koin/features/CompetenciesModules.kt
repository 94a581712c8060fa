/*
 * Collects the competencies data and domain modules plus two UI modules, one from the ui package
 * and one from the ui_compose package, into one list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.competencies.data.di.CompetenciesDataModule
import com.zaltafen.competencies.domain.di.CompetenciesDomainModule
import com.zaltafen.competencies.ui.di.CompetenciesUiModule
import com.zaltafen.competencies.ui_compose.di.CompetenciesUiComposeModule

val competenciesModules = listOf(
    CompetenciesDataModule(),
    CompetenciesDomainModule(),
    CompetenciesUiModule(),
    CompetenciesUiComposeModule()
)

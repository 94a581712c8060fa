package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.cvcompleteness.data.di.CvCompletenessDataModule
import com.zaltafen.cvcompleteness.domain.di.CvCompletenessDomainModule
import com.zaltafen.cvcompleteness.ui.di.CvCompletenessUiModule

/**
 * Registers the CV completeness data, domain and UI modules.
 */
val cvCompletenessModules = listOf(
    CvCompletenessDataModule(),
    CvCompletenessDomainModule(),
    CvCompletenessUiModule()
)

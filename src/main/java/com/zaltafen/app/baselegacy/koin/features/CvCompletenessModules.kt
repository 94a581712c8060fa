package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.cvcompleteness.data.di.CvCompletenessDataModule
import com.zaltafen.cvcompleteness.domain.di.CvCompletenessDomainModule

/**
 * Registers only the CV completeness data and domain modules; this list includes no UI module.
 */
val cvCompletenessModules = listOf(
    CvCompletenessDataModule(),
    CvCompletenessDomainModule()
)

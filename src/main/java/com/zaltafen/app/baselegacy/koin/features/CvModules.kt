/*
 * Collects the CV UI, data and domain modules together with the legacy CV data module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.cv.data.di.CvDataModule
import com.zaltafen.cv.domain.di.CvDomainModule
import com.zaltafen.cv.ui.di.CvUiModule
import com.zaltafen.cvlegacy.data.di.CvLegacyDataModule

/**
 * CvDomainModule.invoke() is the same call as CvDomainModule().
 */
val cvModules = listOf(
    CvUiModule(),
    CvDataModule(),
    CvDomainModule.invoke(),
    CvLegacyDataModule()
)

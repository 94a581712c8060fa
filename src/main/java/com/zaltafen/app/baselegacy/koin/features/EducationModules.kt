/*
 * Collects the education UI, data and domain Koin modules; EducationUiModule.invoke() is the same
 * as calling EducationUiModule().
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.education.data.di.EducationDataModule
import com.zaltafen.education.domain.di.EducationDomainModule
import com.zaltafen.education.ui.di.EducationUiModule

val educationModules = listOf(
    EducationUiModule.invoke(),
    EducationDataModule(),
    EducationDomainModule()
)

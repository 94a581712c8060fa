/*
 * Collects the cover letter Koin modules: a UI module from the ui package, a second UI module from
 * the ui_compose package, and the data and domain modules.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.coverletter.data.di.CoverLetterDataModule
import com.zaltafen.coverletter.domain.di.CoverLetterDomainModule
import com.zaltafen.coverletter.ui.di.CoverLetterUiModule
import com.zaltafen.coverletter.ui_compose.di.CvCoverLetterUiModule

val coverLetterModules = listOf(
    CoverLetterUiModule(),
    CvCoverLetterUiModule(),
    CoverLetterDataModule(),
    CoverLetterDomainModule()
)

/*
 * Puts four personal CV Koin modules into one list: two UI modules, PersonalCvUiModule and
 * PersonalCvUiComposeModule, then the data module and the domain module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.personalcv.data.di.PersonalCvDataModule
import com.zaltafen.personalcv.domain.di.PersonalCvDomainModule
import com.zaltafen.personalcv.ui.di.PersonalCvUiComposeModule
import com.zaltafen.personalcv.ui.di.PersonalCvUiModule
import org.koin.core.module.Module

val personalCvModules: List<Module> = listOf(
        PersonalCvUiModule(),
        PersonalCvUiComposeModule(),
        PersonalCvDataModule(),
        PersonalCvDomainModule()
)

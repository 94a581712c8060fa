/*
 * Puts the personal data feature's domain, data and UI Koin modules into one list; calling
 * invoke() on the domain module is the same call that bare parentheses make.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.personaldata.data.di.PersonalDataDataModule
import com.zaltafen.personaldata.domain.di.PersonalDataDomainModule
import com.zaltafen.personaldata.ui.di.PersonalDataUiModule
import org.koin.core.module.Module

val personalDataModules: List<Module> = listOf(
        PersonalDataDomainModule.invoke(),
        PersonalDataDataModule(),
        PersonalDataUiModule()
)

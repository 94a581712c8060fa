/*
 * Builds the language feature's module list by chaining plus, which gives the same three-element
 * list as listOf: domain, then data, then UI.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.language.data.di.LanguageDataModule
import com.zaltafen.language.domain.di.LanguageDomainModule
import com.zaltafen.language.ui.di.LanguageUiModule
import org.koin.core.module.Module

val languageModules: List<Module> = LanguageDomainModule()
    .plus(LanguageDataModule())
    .plus(LanguageUiModule())

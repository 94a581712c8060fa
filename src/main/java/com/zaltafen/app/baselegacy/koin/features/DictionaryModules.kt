/*
 * Collects the dictionary UI, data and domain Koin modules into one read-only list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.dictionary.data.di.DictionaryDataModule
import com.zaltafen.dictionary.domain.di.DictionaryDomainModule
import com.zaltafen.dictionary.ui.di.DictionaryUiModule

val dictionaryModules = listOf(
    DictionaryUiModule(),
    DictionaryDataModule(),
    DictionaryDomainModule()
)

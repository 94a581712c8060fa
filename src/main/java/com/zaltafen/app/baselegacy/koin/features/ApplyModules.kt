/*
 * Collects the apply feature's UI, domain and data Koin modules into one read-only list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.apply.data.di.ApplyDataModule
import com.zaltafen.apply.domain.di.ApplyDomainModule
import com.zaltafen.apply.ui.di.ApplyUiModule

val applyModules = listOf(
    ApplyUiModule(),
    ApplyDomainModule(),
    ApplyDataModule()
)

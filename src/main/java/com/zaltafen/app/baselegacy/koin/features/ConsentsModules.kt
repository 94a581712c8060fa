/*
 * Groups the consents UI, domain and data Koin modules into one read-only list for container
 * startup.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.consents.data.di.ConsentsDataModule
import com.zaltafen.consents.domain.di.ConsentsDomainModule
import com.zaltafen.consents.ui.di.ConsentsUiModule

val consentsModules = listOf(
    ConsentsUiModule(),
    ConsentsDomainModule(),
    ConsentsDataModule()
)

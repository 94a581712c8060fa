/*
 * Collects the communication UI, domain and data Koin modules into one read-only list, loaded
 * alongside the other feature lists.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.communication.data.di.CommunicationDataModule
import com.zaltafen.communication.domain.di.CommunicationDomainModule
import com.zaltafen.communication.ui.di.CommunicationUiModule

val communicationModules = listOf(
    CommunicationUiModule(),
    CommunicationDomainModule(),
    CommunicationDataModule()
)

/*
 * Collects the applications-list data, domain and UI Koin modules into a single list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.applications.data.di.ApplicationsListDataModule
import com.zaltafen.applications.domain.di.ApplicationsListDomainModule
import com.zaltafen.applications.ui.di.ApplicationsListUiModule

/**
 * As a top-level property, the list is built once, when it is first read, and then reused.
 */
val applicationModules = listOf(
    ApplicationsListDataModule(),
    ApplicationsListDomainModule(),
    ApplicationsListUiModule()
)

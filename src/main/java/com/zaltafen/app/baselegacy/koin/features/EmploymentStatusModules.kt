/*
 * Groups the employment-status domain, data and UI Koin modules into one list for loading at
 * startup.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.employmentstatus.data.di.EmploymentStatusDataModule
import com.zaltafen.employmentstatus.domain.di.EmploymentStatusDomainModule
import com.zaltafen.employmentstatus.ui.di.EmploymentStatusUiModule

val employmentStatusModules = listOf(
    EmploymentStatusDomainModule(),
    EmploymentStatusDataModule(),
    EmploymentStatusUiModule()
)

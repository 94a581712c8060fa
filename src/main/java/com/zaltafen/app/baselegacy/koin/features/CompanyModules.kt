/*
 * Lists the company domain and data Koin modules; no UI module is registered here.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.company.data.di.CompanyDataModule
import com.zaltafen.company.domain.di.CompanyDomainModule

val companyModules = listOf(
    CompanyDomainModule(),
    CompanyDataModule()
)

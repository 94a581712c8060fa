/*
 * Puts the report offer feature's UI, domain and data Koin modules into one list so they can be
 * loaded into Koin together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.reportoffer.data.di.ReportOfferDataModule
import com.zaltafen.reportoffer.domain.di.ReportOfferDomainModule
import com.zaltafen.reportoffer.ui.di.ReportOfferUiModule
import org.koin.core.module.Module

val reportOfferModules: List<Module> = listOf(ReportOfferUiModule(), ReportOfferDomainModule(), ReportOfferDataModule())

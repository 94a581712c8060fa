/*
 * Puts the offer list UI and data Koin modules into one list, and this list holds no domain
 * module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.offerlist.data.di.OfferListDataModule
import com.zaltafen.offerlist.ui.di.OfferListUiModule
import org.koin.core.module.Module

val offerListModules: List<Module> = listOf(OfferListUiModule(), OfferListDataModule())

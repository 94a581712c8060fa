/*
 * Puts the offer feature's domain, data and UI Koin modules into one list so they can be loaded
 * together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.offer.data.di.OfferDataModule
import com.zaltafen.offer.domain.di.OfferDomainModule
import com.zaltafen.offer.ui.di.OfferUiModule
import org.koin.core.module.Module

val offerModules: List<Module> = listOf(OfferDomainModule(), OfferDataModule(), OfferUiModule())

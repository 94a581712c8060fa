/*
 * Wraps MyOffersModule by itself in a one-element list of Koin modules.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.myoffers.ui.di.MyOffersModule
import org.koin.core.module.Module

val myOffersModule: List<Module> = listOf(MyOffersModule())

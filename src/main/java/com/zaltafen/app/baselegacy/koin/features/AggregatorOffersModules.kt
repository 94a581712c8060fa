/*
 * Gathers the aggregator offers data and domain Koin modules into one list so they load together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.aggregatoroffers.data.di.AggregatorOffersDataModule
import com.zaltafen.aggregatoroffers.domain.di.AggregatorOffersDomainModule
import org.koin.core.module.Module

val aggregatorOffersModules: List<Module> = listOf(
    AggregatorOffersDataModule(),
    AggregatorOffersDomainModule(),
)

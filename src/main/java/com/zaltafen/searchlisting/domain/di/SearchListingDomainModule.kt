/*
 * Builds a Koin module whose invoke registers CampaignSegmentationFactory, SearchListingUseCase
 * and SearchListingAdInsertService with factoryOf. Each request therefore gets a new instance,
 * with constructor arguments resolved from the Koin graph.
 */
package com.zaltafen.searchlisting.domain.di

import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.searchlisting.domain.usecase.SearchListingAdInsertService
import com.zaltafen.searchlisting.domain.usecase.SearchListingUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object SearchListingDomainModule {

    operator fun invoke(): Module = module {
        factoryOf(::CampaignSegmentationFactory)
        factoryOf(::SearchListingUseCase)
        factoryOf(::SearchListingAdInsertService)
    }
}

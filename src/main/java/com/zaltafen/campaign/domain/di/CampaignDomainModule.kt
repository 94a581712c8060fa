/*
 * Registers Koin factories for the two logo-tracking use cases, so each injection builds a new
 * instance and resolves its constructor arguments from the graph.
 */
package com.zaltafen.campaign.domain.di

import com.zaltafen.campaign.domain.usecase.TrackClickCampaignLogoUseCase
import com.zaltafen.campaign.domain.usecase.TrackShowCampaignLogoUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object CampaignDomainModule {
    operator fun invoke() = module {
        factoryOf(::TrackClickCampaignLogoUseCase)
        factoryOf(::TrackShowCampaignLogoUseCase)
    }
}

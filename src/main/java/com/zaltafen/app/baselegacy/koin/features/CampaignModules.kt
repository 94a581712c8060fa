/*
 * Lists the campaign domain and data Koin modules; this feature adds no UI module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.campaign.data.di.CampaignDataModule
import com.zaltafen.campaign.domain.di.CampaignDomainModule

val campaignModules = listOf(
    CampaignDomainModule(),
    CampaignDataModule()
)

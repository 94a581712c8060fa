/*
 * Koin definitions for the campaign data layer: three mappers and three data source
 * implementations, each registered as a factory, so every injection builds a new instance. Each
 * implementation is also bound to its domain interface, so callers can ask for the interface type.
 * Every get() is resolved by the constructor parameter's type when the object is created.
 */
package com.zaltafen.campaign.data.di

import com.zaltafen.campaign.data.CampaignLogosDataSourceImpl
import com.zaltafen.campaign.data.TrackClickCampaignLogoDataSourceImpl
import com.zaltafen.campaign.data.TrackShowCampaignLogoDataSourceImpl
import com.zaltafen.campaign.data.mapper.CampaignLogoExtraDataMapper
import com.zaltafen.campaign.data.mapper.CampaignLogosMapper
import com.zaltafen.campaign.data.mapper.CampaignSegmentationMapper
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.datasource.TrackClickCampaignLogoDataSource
import com.zaltafen.campaign.domain.datasource.TrackShowCampaignLogoDataSource
import org.koin.dsl.bind
import org.koin.dsl.module

object CampaignDataModule {
    /**
     * The invoke operator lets callers write CampaignDataModule(), and each call builds a new
     * Module.
     */
    operator fun invoke() = module {
        factory { CampaignLogoExtraDataMapper() }
        factory { CampaignLogosMapper(get()) }
        factory { CampaignSegmentationMapper() }
        // All four get() arguments must have registered types in some loaded module, or resolution
        // fails when this factory runs.
        factory {
            CampaignLogosDataSourceImpl(
                get(),
                get(),
                get(),
                get()
            )
        } bind CampaignLogosDataSource::class
        // As above, bind adds the interface as a second lookup type for the same factory.
        factory {
            TrackShowCampaignLogoDataSourceImpl(
                get(),
                get(),
                get()
            )
        } bind TrackShowCampaignLogoDataSource::class
        factory {
            TrackClickCampaignLogoDataSourceImpl(
                get(),
                get(),
                get()
            )
        } bind TrackClickCampaignLogoDataSource::class
    }
}

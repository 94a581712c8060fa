package com.zaltafen.offer.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.offer.ui.OfferDetailViewModel
import com.zaltafen.offer.ui.experiment.OfferDetailComposeFeatureFlag
import com.zaltafen.offer.ui.experiment.OfferDetailEnrichedTextFeatureFlag
import com.zaltafen.offer.ui.mapper.OfferCompanyRatingUiMapper
import com.zaltafen.offer.ui.mapper.OfferDetailApplyStepUiMapper
import com.zaltafen.offer.ui.mapper.OfferDetailHyMStateMapper
import com.zaltafen.offer.ui.mapper.OfferDetailLinkStateMapper
import com.zaltafen.offer.ui.mapper.OfferDetailRequirementsStateMapper
import com.zaltafen.offer.ui.mapper.OfferDetailStateMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import com.zaltafen.offer.domain.experiment.OfferDetailEnrichedTextFeatureFlag as DomainOfferDetailEnrichedTextFeatureFlag

object OfferUiModule {
    operator fun invoke(): Module = module {
        factoryOf(::OfferDetailStateMapper)
        factoryOf(::OfferDetailRequirementsStateMapper)
        factoryOf(::OfferDetailLinkStateMapper)
        factoryOf(::OfferDetailHyMStateMapper)
        factoryOf(::OfferCompanyRatingUiMapper)
        factoryOf(::OfferDetailApplyStepUiMapper)

        factoryOf(::OfferDetailComposeFeatureFlag) bind FeatureFlag::class
        factoryOf(::OfferDetailEnrichedTextFeatureFlag) bind FeatureFlag::class
        factoryOf(::DomainOfferDetailEnrichedTextFeatureFlag) bind FeatureFlag::class

        // The navigation params come in as a Koin parameter from OfferDetailScreen.
        viewModelOf(::OfferDetailViewModel)
    }
}

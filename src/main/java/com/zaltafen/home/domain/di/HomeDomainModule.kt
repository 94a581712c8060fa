/*
 * Builds a Koin module that registers the home domain's mappers, feature flags, use cases and
 * section services as factories, so each lookup creates a new instance whose constructor arguments
 * Koin resolves from the container at that moment. Nothing here holds state, and registration
 * order does not matter because dependencies are resolved when a definition is requested, not when
 * the module is built.
 */
package com.zaltafen.home.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.home.domain.experiment.HomeEmptySearchPreferencesLogicFeatureFlag
import com.zaltafen.home.domain.experiment.HomeRecommendationsNewEndpointFeatureFlag
import com.zaltafen.home.domain.experiment.HomeRecommendationsShowMoreFeatureFlag
import com.zaltafen.home.domain.mapper.OfferRecommendationLegacyMapper
import com.zaltafen.home.domain.mapper.OfferRecommendationMapper
import com.zaltafen.home.domain.usecase.HideHomeSearchPreferencesEmptyCardUseCase
import com.zaltafen.home.domain.usecase.HomeFeedUseCase
import com.zaltafen.home.domain.usecase.ObtainDayMomentUseCase
import com.zaltafen.home.domain.usecase.ObtainHomeListUseCase
import com.zaltafen.home.domain.usecase.service.CvSearchSectionLegacyService
import com.zaltafen.home.domain.usecase.service.DefaultSearchSectionLegacyService
import com.zaltafen.home.domain.usecase.service.HomeAdInsertService
import com.zaltafen.home.domain.usecase.service.HomeCampaignsLegacyService
import com.zaltafen.home.domain.usecase.service.HomeCvLastExperienceSectionService
import com.zaltafen.home.domain.usecase.service.HomeDefaultSectionService
import com.zaltafen.home.domain.usecase.service.HomeLastAlertSectionService
import com.zaltafen.home.domain.usecase.service.HomeRecentSearchSectionService
import com.zaltafen.home.domain.usecase.service.HomeRecommendationsSectionLegacyService
import com.zaltafen.home.domain.usecase.service.HomeRecommendationsSectionService
import com.zaltafen.home.domain.usecase.service.HomeSearchPreferencesSectionLegacyService
import com.zaltafen.home.domain.usecase.service.HomeSearchPreferencesService
import com.zaltafen.home.domain.usecase.service.HomeSearchSectionService
import com.zaltafen.home.domain.usecase.service.LastAlertSectionLegacyService
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object HomeDomainModule {
  /**
   * The invoke operator lets callers write HomeDomainModule() and get a freshly built Module on
   * each call.
   */
  operator fun invoke() = module {
    factoryOf(::OfferRecommendationLegacyMapper)
    factoryOf(::OfferRecommendationMapper)
    // Each flag is bound to FeatureFlag as well as its own type, so code that asks the container
    // for all FeatureFlag definitions gets these flags too, alongside lookups by their concrete
    // type.
    factoryOf(::HomeRecommendationsNewEndpointFeatureFlag) bind FeatureFlag::class
    factoryOf(::HomeRecommendationsShowMoreFeatureFlag) bind FeatureFlag::class
    factoryOf(::HomeEmptySearchPreferencesLogicFeatureFlag) bind FeatureFlag::class

    factoryOf(::ObtainDayMomentUseCase)
    factoryOf(::ObtainHomeListUseCase)
    factoryOf(::HomeFeedUseCase)

    // Legacy and current variants of a service are both registered so either can be injected;
    // which one actually runs is decided by whatever consumes them, not here.
    factoryOf(::HomeRecommendationsSectionLegacyService)
    factoryOf(::HomeRecommendationsSectionService)

    factoryOf(::HomeSearchSectionService)
    factoryOf(::HomeCampaignsLegacyService)

    factoryOf(::CvSearchSectionLegacyService)

    factoryOf(::HomeCvLastExperienceSectionService)
    factoryOf(::HomeSearchPreferencesSectionLegacyService)
    factoryOf(::HomeSearchPreferencesService)
    factoryOf(::LastAlertSectionLegacyService)
    factoryOf(::HomeLastAlertSectionService)
    factoryOf(::HomeRecentSearchSectionService)
    factoryOf(::DefaultSearchSectionLegacyService)
    factoryOf(::HomeDefaultSectionService)

    factoryOf(::HomeAdInsertService)

    factoryOf(::HideHomeSearchPreferencesEmptyCardUseCase)
  }
}

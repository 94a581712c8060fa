/*
 * Supplies a Koin definition lambda that builds ObtainHomeListUseCase. It wires in an executor,
 * the recent-searches use case, four section services, an event tracker and two Firebase wrappers.
 * Every dependency is fetched with an explicit type argument, so the binding used is fixed here
 * rather than inferred from the constructor.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper
import com.zaltafen.app.offers.domain.usecase.ObtainHomeListUseCase
import com.zaltafen.app.offers.domain.usecase.section.CvSearchSectionService
import com.zaltafen.app.offers.domain.usecase.section.DefaultSearchSectionService
import com.zaltafen.app.offers.domain.usecase.section.HomeRecommendationsSectionService
import com.zaltafen.app.offers.domain.usecase.section.HomeSearchSectionService
import com.zaltafen.app.search.recent.domain.ObtainRecentSearchesUseCase
import com.zaltafen.app.tagging.sealed.EventTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Named arguments keep each section service tied to its parameter, even though four of them sit
 * next to each other. Each one must already have a binding in the scope, or scope.get throws.
 * Definition parameters are not used.
 */
internal val ObtainHomeListUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    ObtainHomeListUseCase(
        useCaseExecutor = scope.get<UseCaseExecutor>(),
        recentSearchesUseCase = scope.get<ObtainRecentSearchesUseCase>(),
        recommendationsSectionService = scope.get<HomeRecommendationsSectionService>(),
        searchSectionService = scope.get<HomeSearchSectionService>(),
        cvSearchSectionService = scope.get<CvSearchSectionService>(),
        defaultSearchSectionService = scope.get<DefaultSearchSectionService>(),
        eventTracker = scope.get<EventTracker>(),
        firebaseAnalyticsWrapper = scope.get<FirebaseAnalyticsWrapper>(),
        firebasePerformance = scope.get<FirebasePerformanceWrapper>()
    )
}

/*
 * Builds a SearchOffersUseCase for Koin by resolving its thirteen collaborators from the scope.
 * These are the search, aggregator, campaign logo, training ad, country, search order and
 * companies data sources, plus the use case executor, the recent-search saver, the ad insertion
 * and alerts services, the campaign segmentation factory and a Firebase Performance wrapper.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper
import com.zaltafen.app.companies.data.CompaniesDataSource
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource
import com.zaltafen.app.offerlist.datasource.SearchOrderDataSource
import com.zaltafen.app.offers.domain.usecase.OfferListAdInsertService
import com.zaltafen.app.offers.domain.usecase.SearchOffersAlertsService
import com.zaltafen.app.offers.domain.usecase.SearchOffersUseCase
import com.zaltafen.app.search.datasource.AggregatorDataSource
import com.zaltafen.app.search.datasource.SearchDataSource
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory
import com.zaltafen.app.search.recent.domain.SaveRecentSearchUseCase
import com.zaltafen.app.trainingads.datasource.TrainingAdsDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are never read, hence the suppression.
 */
@Suppress("UNUSED_PARAMETER")
internal object SearchOffersUseCaseFactory : (Scope, DefinitionParameters) -> SearchOffersUseCase {
  /**
   * Every dependency is resolved when invoke runs, so building the use case fails if any of the
   * thirteen types lacks a definition. The saveRecentSearchUseCase entry is itself a use case
   * taken from the scope, so its own dependencies must also be resolvable.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): SearchOffersUseCase = SearchOffersUseCase(
    useCaseExecutor = scope.get<UseCaseExecutor>(),
    searchDataSource = scope.get<SearchDataSource>(),
    saveRecentSearchUseCase = scope.get<SaveRecentSearchUseCase>(),
    searchAggregatorDataSource = scope.get<AggregatorDataSource>(),
    adInsertService = scope.get<OfferListAdInsertService>(),
    searchOffersAlertsService = scope.get<SearchOffersAlertsService>(),
    campaignSegmentationFactory = scope.get<CampaignSegmentationFactory>(),
    campaignLogosDataSource = scope.get<CampaignLogosDataSource>(),
    trainingAdsDataSource = scope.get<TrainingAdsDataSource>(),
    countryDataSource = scope.get<CountryDataSource>(),
    searchOrderDataSource = scope.get<SearchOrderDataSource>(),
    companiesDataSource = scope.get<CompaniesDataSource>(),
    firebasePerformance = scope.get<FirebasePerformanceWrapper>()
  )
}

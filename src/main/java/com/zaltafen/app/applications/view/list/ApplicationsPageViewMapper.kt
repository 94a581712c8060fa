/*
 * Builds the list of UI items for the applications page from a user's applications and recommended
 * offers, and also turns a search query into search listing navigation params. map keeps only
 * applications that have an ID and gives each one a status, date, menu type and separator flag. It
 * then places one recommendations section after the first application. With no applications, the
 * page gets an empty-state item followed by recommendations, or nothing at all when there are
 * none. The number of recommendations is capped by the vertical layout's offer count.
 */
package com.zaltafen.app.applications.view.list

import com.zaltafen.app.R
import com.zaltafen.app.applications.domain.experiment.ApplicationListShowOfferSearchButtonFeatureFlag
import com.zaltafen.app.applications.domain.model.Application
import com.zaltafen.app.applications.domain.model.ApplicationId
import com.zaltafen.app.applications.domain.model.ApplicationsVisibility
import com.zaltafen.app.applications.view.ApplicationStatusViewMapper
import com.zaltafen.app.baselegacy.utils.extension.plus
import com.zaltafen.app.recommendations.view.RecommendationLayout
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.filters.ui.navigation.FacetsNavigationParams
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import com.zaltafen.offerlist.domain.OffersListLegacyItem.OfferItem
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import org.joda.time.LocalDateTime

/**
 * Holds only its injected collaborators and no mutable state, so the same instance can map any
 * number of pages.
 */
class ApplicationsPageViewMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val applicationStatusViewMapper: ApplicationStatusViewMapper,
    private val offerListItemUiModelMapper: OfferListLegacyItemUiModelMapper,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
    private val stringsProvider: StringProvider,
    private val applicationListShowOfferSearchButtonFeatureFlag: ApplicationListShowOfferSearchButtonFeatureFlag
) {

    /**
     * Applications without an ID are dropped silently. For example, input [A(id), B(no id)] with
     * two recommendations gives [A item, recommendations section].
     */
    suspend fun map(
        applications: List<Application>,
        recommendations: List<OfferItem>,
        visibility: ApplicationsVisibility
    ): List<ApplicationListItemUiModel> = viewMapper {
        val applicationList = applications.mapIndexed { index, application ->
            val next = if (index < applications.lastIndex) applications[index + 1] else null
            application.applicationId?.let {
                mapApplication(
                    id = it,
                    application = application,
                    showSeparator = next != null,
                    visibility = visibility
                )
            }
        }.filterNotNull()
        when {
            // This branch is chosen from the unfiltered input, so a non-empty input never produces
            // the empty-state item, even if filtering removed every application.
            applications.isNotEmpty() -> applicationList.applyApplicationsWithRecommendations(recommendations)
            // With neither applications nor recommendations the page receives an empty list, not
            // the empty-state item.
            recommendations.isEmpty() -> emptyList()
            else -> mapEmptyApplicationsWithRecommendations(recommendations)
        }
    }

    private suspend fun List<ApplicationListItemUiModel>.applyApplicationsWithRecommendations(
        recommendations: List<OfferItem>
    ): List<ApplicationListItemUiModel> {
        val modifiedApplicationList = toMutableList()
        if (recommendations.isNotEmpty()) {
            // Recommendations go at index 1, right after the first application, not at the end.
            // If every application lacked an ID, this list would be empty and the
            // recommendations go at index 0 instead.
            modifiedApplicationList.addAll(minOf(1, modifiedApplicationList.size), mapRecommendations(recommendations))
        }
        return modifiedApplicationList
    }

    /**
     * Used only when there are no applications but at least one recommendation. It combines the
     * empty-state item with the single recommendations section.
     */
    private suspend fun mapEmptyApplicationsWithRecommendations(recommendations: List<OfferItem>) =
        ApplicationListItemUiModel.EmptyApplications + mapRecommendations(recommendations)

    private suspend fun mapApplication(
        id: ApplicationId,
        application: Application,
        showSeparator: Boolean,
        visibility: ApplicationsVisibility
    ): ApplicationListItemUiModel =
        ApplicationListItemUiModel.Application(
            id = id,
            offerId = application.offerId.orEmpty(),
            offerTitle = application.title.orEmpty(),
            companyName = application.company.orEmpty(),
            companyLogo = application.companyLogo?.let(imageDensityUrlMapper::appendDensityParameter),
            date = mapDateTime(application.dateTime),
            statusLabel = applicationStatusViewMapper.mapStatusTitle(application.status),
            statusColor = applicationStatusViewMapper.mapStatusColor(application.status),
            menuType = mapMenuType(visibility),
            isUnread = application.isUnread,
            isRejected = application.isDeclined,
            showSeparatorAtBottom = showSeparator,
            showOfferSearchButton = showOfferSearchButtonByApplication(application)
        )

    /**
     * The result comes from the feature flag alone, so every application mapped in one call gets
     * the same value.
     */
    private fun showOfferSearchButtonByApplication(application: Application): Boolean {
        return applicationListShowOfferSearchButtonFeatureFlag.isEnabled()
    }

    /**
     * Joda converts the local date-time to a java.util.Date in the default time zone before it
     * becomes an Instant for relative formatting.
     */
    private fun mapDateTime(date: LocalDateTime) = publicationDateFormatter.formatRelativeToToday(date.toDate().toInstant())

    /**
     * The menu offers the opposite of the current list: visible applications can be hidden, and
     * hidden ones can be shown again.
     */
    private fun mapMenuType(visibility: ApplicationsVisibility) = when (visibility) {
        ApplicationsVisibility.ONLY_VISIBLE -> ApplicationMenuType.HIDE_APPLICATION
        ApplicationsVisibility.ONLY_HIDDEN -> ApplicationMenuType.SHOW_APPLICATION
    }

    /**
     * Copies the query one-to-one into navigation params. salary stays null when the query has no
     * salary filter, and fromZone is null when there is no referer.
     */
    fun mapSearchQueryToParams(searchQuery: SearchQuery.ByParams) = SearchListingParams.ByParameters(
        normalizedJobTitleIds = searchQuery.normalizedJobTitleIds,
        filters = FacetsNavigationParams(
            keyword = searchQuery.keyword,
            filters = searchQuery.filters.filters.map {
                FilterParam(
                    type = it.type,
                    values = it.values
                )
            },
            salary = searchQuery.filters.salary?.let {
                SalaryFilterParam(
                    value = it.value,
                    range = it.range
                )
            },
            sinceDate = searchQuery.filters.sinceDate
        ),
        fromZone = searchQuery.referer?.zone
    )

    private suspend fun mapRecommendations(recommendations: List<OfferItem>): List<ApplicationListItemUiModel> {
        // take keeps every offer when there are fewer than the layout's cap, and trims the rest
        // otherwise.
        val offers = recommendations.take(RecommendationLayout.VERTICAL.offers)
        val offersUiModels: List<OfferItemUiModel> = offers
            .mapIndexed { index, offerListLegacyItem ->
                val next = if (index < offers.lastIndex) offers[index + 1] else null
                offerListItemUiModelMapper.toOfferItemUiModel(
                    offerItem = offerListLegacyItem,
                    showSeparatorAtBottom = next != null
                )
            }
        // Always returns exactly one section item. The plural header uses the capped count both to
        // pick its form and as its format argument, so three offers produce a header for 3, with
        // separators on the first two offers only.
        return listOf(
            ApplicationListItemUiModel.Recommendations(
                title = stringsProvider.getQuantityString(
                    id = R.plurals.offers_recommended_section_header,
                    quantity = offersUiModels.size,
                    offersUiModels.size
                ),
                recommendations = offersUiModels
            )
        )
    }
}

/*
 * Turns domain applications and recommended offers into the row models for the applications list
 * screen. Applications that have an id become Application rows, and those without one are dropped.
 * When recommendations exist, they are capped and wrapped into one Recommendations section with a
 * plural header. The screen's visibility mode decides which menu action each row offers.
 */
package com.zaltafen.app.applications.view.list

import androidx.annotation.VisibleForTesting
import com.zaltafen.app.R
import com.zaltafen.app.applications.domain.model.Application
import com.zaltafen.app.applications.domain.model.ApplicationsVisibility
import com.zaltafen.app.applications.view.ApplicationLegacyStatusViewMapper
import com.zaltafen.app.baselegacy.utils.extension.plus
import com.zaltafen.app.recommendations.view.RecommendationLayout
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.home.domain.mapper.OfferRecommendationMapper
import com.zaltafen.offerlist.domain.OfferListItem.OfferItem
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import org.joda.time.LocalDateTime

/**
 * Holds only the injected collaborators and no mutable state, so repeated map calls do not affect
 * each other.
 */
class ApplicationsLegacyPageViewMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val applicationLegacyStatusViewMapper: ApplicationLegacyStatusViewMapper,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
    private val offerListItemUiModelMapper: OfferListLegacyItemUiModelMapper,
    private val offerRecommendationsMapper: OfferRecommendationMapper,
    private val stringsProvider: StringProvider
) {

    /**
     * Maps every application first, then picks the layout from the surviving rows and whether any
     * recommendations were passed in.
     */
    suspend fun map(
        applications: List<Application>,
        recommendations: List<OfferItem>,
        visibility: ApplicationsVisibility
    ): List<ApplicationListItemUiModel> = viewMapper {
        val applicationList: List<ApplicationListItemUiModel?> =
            applications.mapIndexed { index, application ->
                val nextApplication = applications.getOrNull(index + 1)
                // An application with a null id yields null here, and that entry is removed by
                // filterNotNull below.
                application.applicationId?.let {
                    mapApplication(it, application, nextApplication != null, visibility)
                }
            }

        val applicationItems = applicationList.filterNotNull()
        // This branches on the filtered items. When they are empty, the result is empty if there
        // are no recommendations, or an empty-state item followed by the recommendations section
        // if there are.
        if (applicationItems.isNotEmpty()) {
            applyApplicationsWithRecommendations(applicationItems, recommendations)
        } else {
            if (recommendations.isEmpty()) {
                listOf()
            } else {
                mapEmptyApplicationsWithRecommendations(recommendations)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun applyApplicationsWithRecommendations(
        applicationList: List<ApplicationListItemUiModel>,
        recommendations: List<OfferItem>
    ): List<ApplicationListItemUiModel> {
        // Works on a copy, so the list passed in is never changed.
        val resultApplications = applicationList.toMutableList()
        if (recommendations.isEmpty()) {
            return resultApplications
        }
        val recomItems = mapRecommendations(recommendations)
        // Recommendations are placed right after the first application
        resultApplications.addAll(1, recomItems)
        return resultApplications
    }

    @VisibleForTesting
    internal suspend fun mapEmptyApplicationsWithRecommendations(recommendations: List<OfferItem>): List<ApplicationListItemUiModel> {
        // Builds the empty-state row followed by the single recommendations section row.
        return ApplicationListItemUiModel.EmptyApplications +
                mapRecommendations(recommendations)
    }

    @VisibleForTesting
    internal suspend fun mapApplication(
        id: String,
        application: Application,
        showSeparator: Boolean,
        visibility: ApplicationsVisibility
    ): ApplicationListItemUiModel = ApplicationListItemUiModel.Application(
        id = id,
        offerId = application.offerId.orEmpty(),
        title = application.title.orEmpty(),
        company = application.company.orEmpty(),
        companyLogo = application.companyLogo?.run { imageDensityUrlMapper.appendDensityParameter(this) },
        dateTime = mapDateTime(application.dateTime),
        statusText = applicationLegacyStatusViewMapper.mapStatusTitle(application.status),
        statusType = applicationLegacyStatusViewMapper.mapStatusColor(application.status),
        menuType = mapMenuType(visibility),
        isUnread = application.isUnread,
        isDeclined = application.isDeclined,
        showSeparator = showSeparator,
        showOfferSearchButton = true
    )

    /**
     * Keeps at most RecommendationLayout.VERTICAL.offers offers and maps each one to an offer row.
     * Every row except the last gets a separator. The rows are returned inside a one-element list
     * holding a Recommendations section.
     */
    private suspend fun mapRecommendations(recommendations: List<OfferItem>): List<ApplicationListItemUiModel> {
        val offers = recommendations
            .take(RecommendationLayout.VERTICAL.offers)
            .map { offerRecommendationsMapper.mapOffer(it) }
        return offers
            .mapIndexed { index, offer ->
                offerListItemUiModelMapper.toOfferItemUiModel(
                    item = offer,
                    showSeparator = offers.getOrNull(index + 1) != null
                )
            }
            .let { recommendationList ->
                listOf(
                    ApplicationListItemUiModel.Recommendations(
                        title = stringsProvider.getQuantityString(
                            R.plurals.offers_recommended_section_header,
                            recommendationList.size,
                            recommendationList.size
                        ),
                        offers = recommendationList
                    )
                )
            }
    }

    private fun mapDateTime(dateTime: LocalDateTime): String {
        // Joda's toDate reads the local date-time in the JVM default time zone before it becomes
        // an Instant for the relative formatter.
        val date = dateTime.toDate().toInstant()
        return publicationDateFormatter.formatRelativeToToday(date)
    }

    private fun mapMenuType(visibility: ApplicationsVisibility): ApplicationMenuType =
        when (visibility) {
            ApplicationsVisibility.ONLY_HIDDEN -> ApplicationMenuType.SHOW_APPLICATION
            ApplicationsVisibility.ONLY_VISIBLE -> ApplicationMenuType.HIDE_APPLICATION
        }
}

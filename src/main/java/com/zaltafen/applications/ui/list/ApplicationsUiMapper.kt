/*
 * Turns domain applications and recommended offers into ApplicationUiItem rows. mapItems is the
 * entry point: it maps each application, builds at most one recommendations section, then merges
 * them into one list. The section wraps an OfferListState with a single vertical section, a large
 * header, no header actions and paging flags turned off. One shared visibility parameter sets
 * isVisible identically on every application row.
 */
package com.zaltafen.applications.ui.list

import com.zaltafen.applications.domain.list.ApplicationListItem
import com.zaltafen.applications.ui.R
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.utils.extensions.toInstantWithOffset0
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.mapper.OfferListOfferItemMapper
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.model.OfferListSectionType
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemType

class ApplicationsUiMapper(
  private val publicationDateFormatter: PublicationDateFormatter,
  private val offersMapper: OfferListOfferItemMapper,
  private val stringProvider: StringProvider,
) {

  /**
   * Produces one row per application in input order. The update date is converted with
   * toInstantWithOffset0 and then formatted relative to today. isVisible is true for all rows only
   * when the param status is VISIBLE.
   */
  private fun mapApplications(
    applications: List<ApplicationListItem>,
    params: ApplicationListVisibilityParam,
  ): List<ApplicationUiItem.Application> = applications.map { application ->
    ApplicationUiItem.Application(
      code = application.code,
      offerId = application.offer.id,
      offerTitle = application.offer.title,
      companyName = application.offer.company.name,
      companyLogo = application.offer.company.logo,
      status = application.status,
      date = publicationDateFormatter.formatRelativeToToday(application.updatedDate.toInstantWithOffset0()),
      isUnread = application.isUnread,
      isVisible = params.visibilityStatus == ApplicationListVisibilityParam.Status.VISIBLE,
    )
  }

  fun mapRecommendations(recommendations: List<OfferListItem.OfferItem>): ApplicationUiItem.RecommendationsSection? {
    // An empty list yields no section, so mapItems adds no recommendations row at all.
    if (recommendations.isEmpty()) return null

    return ApplicationUiItem.RecommendationsSection(
      recommendations = OfferListState(
        sections = listOf(
          OfferListSection(
            header = OfferListSectionHeader(
              title = stringProvider.getString(R.string.offers_recommended_section_header_single),
              subtitle = stringProvider.getString(R.string.offers_recommended_section_subtitle_single),
              infoAction = null,
              action = null,
              size = IJSectionHeaderDefaults.Size.Large,
            ),
            items = mapRecommendedOfferItems(recommendations),
            type = OfferListSectionType.Vertical,
          ),
        ),
        hasMoreItems = false,
        isLoadingMore = false,
      ),
    )
  }

  /**
   * Each offer goes through the shared offer mapper and is then copied with type MINIMAL,
   * overriding whatever type the mapper set.
   */
  private fun mapRecommendedOfferItems(recommendations: List<OfferListItem.OfferItem>): List<OfferListItemUiModel.OfferItem> =
    recommendations
      .map(offersMapper::toUiModel)
      .map { it.copy(type = OfferListItemType.MINIMAL) }

  // Places the recommendations section right after the first application.
  suspend fun mapItems(
    applications: List<ApplicationListItem>,
    params: ApplicationListVisibilityParam,
    recommendations: List<OfferListItem.OfferItem>,
  ): List<ApplicationUiItem> = viewMapper {
    val mappedApplications = mapApplications(applications, params)
    val mappedRecommendations = mapRecommendations(recommendations)

    // With applications A, B, C and section R the result is A, R, B, C. When R is null,
    // filterNotNull drops it and the result is A, B, C. With no applications the list holds only
    // R, or is empty.
    if (mappedApplications.isEmpty()) {
      listOfNotNull(mappedRecommendations)
    } else {
      (listOf(mappedApplications.first(), mappedRecommendations) + mappedApplications.drop(1)).filterNotNull()
    }
  }
}

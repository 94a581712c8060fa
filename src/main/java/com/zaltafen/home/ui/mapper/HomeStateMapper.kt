/*
 * Turns a domain HomeFeed into the OfferListState that the offer list screen renders, with one
 * OfferListSection per feed section, each holding an optional header and a list of item UI models.
 * Header texts are resolved through StringProvider when the mapping runs, and the counts in those
 * headers include only OfferListItem.OfferItem entries, not other item kinds. Offers are converted
 * one by one by OfferListItemUiModelMapper. Some sections also get custom composable items, such
 * as an empty-state prompt, a no-offers message or a trailing show-more control, and these report
 * HomeAction values through the onActionPerformed callback that the list supplies when it composes
 * them.
 */
package com.zaltafen.home.ui.mapper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults.Size
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Edit
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.home.domain.model.HomeFeed
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.home.ui.R
import com.zaltafen.home.ui.screen.composable.HomeAction
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSearchPreferencesEmpty
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSearchPreferencesEmptyItemKey
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSearchPreferencesEmptyOffers
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSectionShowMoreButton
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.mapper.OfferListItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.screen.OfferListState

/**
 * Keeps no mutable state of its own, so mapToState can be called again for every new feed; its
 * output depends only on the feed and on the two injected collaborators.
 */
class HomeStateMapper(
    private val stringProvider: StringProvider,
    private val offerListItemUiModelMapper: OfferListItemUiModelMapper
) {

    /**
     * Starts from OfferListState.Empty so every field except sections keeps its empty default;
     * sections keep the feed's order, one per HomeFeedSection.
     */
    fun mapToState(feed: HomeFeed): OfferListState =
        OfferListState.Empty.copy(sections = mapSections(feed.sections))

    /**
     * Maps sections one to one and keeps their order, so an empty feed gives an empty section
     * list. The header and the items are built independently, so a SearchPreferences.Empty section
     * becomes a section with a null header and a single custom item.
     */
    private fun mapSections(homeSections: List<HomeFeedSection>): List<OfferListSection> =
        homeSections.map { homeSection ->
            OfferListSection(
                header = mapHeader(homeSection),
                items = mapOffers(homeSection)
            )
        }

    /**
     * Only SearchPreferences.Empty yields no header; every other section gets a small sticky
     * header with its own key, which UI tests can match, so renaming a key changes what
     * they find.
     */
    private fun mapHeader(homeSection: HomeFeedSection): OfferListSectionHeader? = when (homeSection) {
        is HomeFeedSection.LastAlert -> OfferListSectionHeader(
            title = stringProvider.getString(resourceId = R.string.home_last_alert_section_title),
            subtitle = homeSection.title,
            action = OfferListSectionAction.LabeledAction(
                label = stringProvider.getString(resourceId = R.string.home_last_alert_header_action),
                icon = IjIcons.Outlined.Edit,
                alias = HomeAction.LastAlert.alias
            ),
            infoAction = null,
            size = Size.Small,
            isSticky = true,
            key = "header-alert"
        )

        is HomeFeedSection.Recommendations -> OfferListSectionHeader(
            title = stringProvider.getQuantityString(
                resourceId = R.plurals.home_recommendations_section_title,
                quantity = homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size,
                formatArgs = *arrayOf<Any>(homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size)
            ),
            infoAction = null,
            action = null,
            size = Size.Small,
            isSticky = true,
            key = "header-recommendations"
        )

        is HomeFeedSection.SearchPreferences.Empty -> null
        is HomeFeedSection.SearchPreferences.Filled -> OfferListSectionHeader(
            title = stringProvider.getString(resourceId = R.string.home_search_preferences_section_title),
            subtitle = homeSection.title,
            action = OfferListSectionAction.LabeledAction(
                label = stringProvider.getString(resourceId = R.string.home_search_preferences_header_action),
                icon = IjIcons.Outlined.Edit,
                alias = HomeAction.SearchPreferencesEdit.alias
            ),
            infoAction = null,
            size = Size.Small,
            isSticky = true,
            key = "header-search-preferences"
        )

        is HomeFeedSection.RecentSearch -> OfferListSectionHeader(
            title = stringProvider.getQuantityString(
                resourceId = R.plurals.home_search_section_title,
                quantity = homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size,
                formatArgs = *arrayOf<Any>(
                    homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size,
                    homeSection.title
                )
            ),
            infoAction = null,
            action = null,
            size = Size.Small,
            isSticky = true,
            key = "header-recent-search"
        )

        is HomeFeedSection.CvLastExperience -> OfferListSectionHeader(
            title = stringProvider.getQuantityString(
                resourceId = R.plurals.home_search_section_title,
                quantity = homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size,
                formatArgs = *arrayOf<Any>(
                    homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size,
                    buildSearchSectionTitle(homeSection.keyword, homeSection.location)
                )
            ),
            infoAction = null,
            action = null,
            size = Size.Small,
            isSticky = true,
            key = "header-cv-based"
        )

        is HomeFeedSection.Default -> OfferListSectionHeader(
            title = stringProvider.getQuantityString(
                resourceId = R.plurals.home_default_section_title,
                quantity = homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size,
                formatArgs = *arrayOf<Any>(
                    homeSection.offers.filterIsInstance<OfferListItem.OfferItem>().size
                )
            ),
            infoAction = null,
            action = null,
            size = Size.Small,
            isSticky = true,
            key = "header-default"
        )
    }

    /**
     * The branches are tried top to bottom, so order matters. A Filled section with no offers
     * shows only the no-offers message, even when nextId is set. A Filled section with a null
     * nextId, and a Recommendations section whose hasMoreOffers is false, both fall through to the
     * plain mapping in else. The custom items only build a lambda here, and their content runs
     * later, when the list composes them.
     */
    private fun mapOffers(homeSection: HomeFeedSection): List<OfferListItemUiModel> = when (homeSection) {
        is HomeFeedSection.SearchPreferences.Empty -> listOf(
            OfferListItemUiModel.CustomItem(
                key = HomeSearchPreferencesEmptyItemKey,
                content = { onActionPerformed ->
                    HomeSearchPreferencesEmpty(
                        onAddClick = { onActionPerformed(HomeAction.SearchPreferencesAdd) },
                        onClose = { onActionPerformed(HomeAction.SearchPreferencesClose) }
                    )
                }
            )
        )

        is HomeFeedSection.SearchPreferences.Filled if homeSection.offers.isEmpty() -> listOf(
            OfferListItemUiModel.CustomItem(
                content = { HomeSearchPreferencesEmptyOffers() }
            )
        )

        is HomeFeedSection.SearchPreferences.Filled if homeSection.nextId != null -> {
            // Keeps the mapped offers in feed order and appends exactly one trailing item after
            // them. The lambda captures homeSection, so the ShowMore action sends the nextId of
            // the feed that was mapped, not of any later feed.
            homeSection.offers.map(offerListItemUiModelMapper::toUiModel) +
                    OfferListItemUiModel.CustomItem(
                        content = { onActionPerformed ->
                            HomeSectionShowMoreButton(onClick = {
                                onActionPerformed(HomeAction.SearchPreferencesShowMore(nextId = homeSection.nextId))
                            })
                        }
                    )
        }
        
        is HomeFeedSection.Recommendations if homeSection.hasMoreOffers -> {
            // Same trailing-item pattern as the search preferences branch; tapping the item
            // reports HomeAction.Recommendations.
            homeSection.offers.map(offerListItemUiModelMapper::toUiModel) +
                    OfferListItemUiModel.CustomItem(
                        content = { onActionPerformed ->
                            Box(
                                modifier = Modifier
                                    .clickable { onActionPerformed(HomeAction.Recommendations) }
                                    .fillMaxWidth()
                                    .padding(start = 16.dp),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The label is read with stringResource during composition, while
                                // the headers use stringProvider at mapping time. This text is
                                // therefore resolved each time the item is composed. The whole
                                // full-width row, including its 16dp start padding, is the click
                                // target.
                                Text(
                                    text = stringResource(
                                        id = R.string.home_recommendations_show_more_action
                                    )
                                )
                            }
                        }
                    )
        }

        else -> homeSection.offers.map { offer ->
            offerListItemUiModelMapper.toUiModel(offerListItem = offer)
        }
    }

    /**
     * Builds the keyword-and-location text that the CvLastExperience header passes as the second
     * format argument of home_search_section_title. For example, keyword "" and location null give
     * the title built from both fallback labels.
     */
    private fun buildSearchSectionTitle(keyword: String, location: String?): String {
        // ifBlank also replaces whitespace-only input, so a keyword of "   " gets the no-keyword
        // label just as "" does.
        val keywordLabel = keyword.ifBlank {
            // Looked up only when the keyword is blank, because ifBlank evaluates its lambda
            // lazily.
            stringProvider.getString(resourceId = R.string.home_cv_section_title_no_keyword_label)
        }
        // Shadows the nullable parameter with a non-null value, so the single ifBlank check below
        // covers null, empty and whitespace-only locations alike.
        val location = location ?: ""
        // For example, null becomes "", and "" then becomes the no-location label. A location such
        // as "Paris" is passed through unchanged.
        val locationLabel = location.ifBlank {
            stringProvider.getString(resourceId = R.string.home_cv_section_title_no_location_label)
        }
        // Passes keywordLabel as the first format argument and locationLabel as the second, so the
        // placeholders in home_cv_section_title must follow that order.
        return stringProvider.getString(
            R.string.home_cv_section_title,
            keywordLabel,
            locationLabel
        )
    }
}

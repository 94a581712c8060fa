/*
 * Holds the section-level helpers behind SearchListingResultMapper. One is the info action shared
 * by the matching section header. Two extensions merge a result's matching and backpack sections
 * with those of a newer result. addItem inserts a UI item at an index counted across all sections.
 * In both merge functions the receiver's items come before the argument's.
 */
package com.zaltafen.searchlisting.ui.mapper

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Info
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.searchlisting.domain.model.SearchListingResult
import com.zaltafen.searchlisting.domain.model.SearchListingSection

/**
 * Icon action that mapMatchingOfferSection attaches to the matching section header.
 */
val searchListingMatchingSectionInfoAction = OfferListSectionAction.IconAction(
    icon = IjIcons.Outlined.Info,
    alias = "search_listing_matching_section_info",
)

/**
 * This alias differs from the info action's alias, so anything matching actions by alias
 * can tell the two apart.
 */
internal val searchListingRemoveFeedbackItemAction: OfferListSectionAction.CustomAction =
    object : OfferListSectionAction.CustomAction {
        override val alias: String = "search_listing_remove_feedback_item"
    }

/**
 * Uses only the first matching section of each result. Items are concatenated receiver first. The
 * total prefers the newer count, then the earlier one, then 0. Example: 20 earlier items with
 * total 95 plus 20 newer items with total 95 give 40 items and total 95. If neither side has any
 * item the result is null, so merge drops the section even when empty sections exist.
 */
internal fun SearchListingResult.mergeMatchingSection(
    other: SearchListingResult,
): SearchListingSection.MatchingOffersSection? {
    val prevMatchingSection = sections.filterIsInstance<SearchListingSection.MatchingOffersSection>().firstOrNull()
    val newMatchingSection = other.sections.filterIsInstance<SearchListingSection.MatchingOffersSection>().firstOrNull()
    val prevOffers = prevMatchingSection?.items.orEmpty()
    val newOffers = newMatchingSection?.items.orEmpty()

    return if (prevOffers.isEmpty() && newOffers.isEmpty()) {
        null
    } else {
        SearchListingSection.MatchingOffersSection(
            totalOffers = newMatchingSection?.totalOffers ?: prevMatchingSection?.totalOffers ?: 0,
            items = prevOffers + newOffers,
        )
    }
}

/**
 * Unlike the matching merge, this returns null only when both sections are absent, so a present
 * backpack section with no items is kept. Title and subtitle prefer the earlier section, then the
 * newer one, then an empty string.
 */
internal fun SearchListingResult.mergeBackpackSection(
    other: SearchListingResult,
): SearchListingSection.BackpackOffersSection? {
    val prevBackpackSection = sections.filterIsInstance<SearchListingSection.BackpackOffersSection>().firstOrNull()
    val newBackpackSection = other.sections.filterIsInstance<SearchListingSection.BackpackOffersSection>().firstOrNull()

    return if (prevBackpackSection == null && newBackpackSection == null) {
        null
    } else {
        val prevOffers = prevBackpackSection?.items.orEmpty()
        val newOffers = newBackpackSection?.items.orEmpty()

        SearchListingSection.BackpackOffersSection(
            title = prevBackpackSection?.title ?: newBackpackSection?.title ?: "",
            subtitle = prevBackpackSection?.subtitle ?: newBackpackSection?.subtitle ?: "",
            items = prevOffers + newOffers,
        )
    }
}

/**
 * The target counts items across all sections in order. Valid values run from 0 to the total count
 * inclusive; any other value returns the list unchanged.
 */
internal fun List<OfferListSection>.addItem(
    newItem: OfferListItemUiModel,
    targetGlobalIndex: Int,
): List<OfferListSection> {
    val totalItemCount = sumOf { it.items.count() }
    // Target index out of range
    if (targetGlobalIndex < 0 || targetGlobalIndex > totalItemCount) return this

    // Running count of items in the sections already passed. Once wasInserted is set, the
    // remaining sections pass through untouched, so the item is added only once.
    var itemsProcessedCount = 0
    var wasInserted = false
    val newSections = map { section ->
        if (wasInserted) return@map section

        val itemsInThisSection = section.items.count()
        val nextSectionsItemsProcessedCount = itemsProcessedCount + itemsInThisSection

        // The first section whose cumulative end reaches the target gets the item, so an index on
        // a boundary lands at the end of the earlier section. Example: with sections of 2 and 3
        // items, target 2 goes to position 2 of the first section. Target 4 skips the first
        // section (count becomes 2) and goes to position 2 of the second.
        if (targetGlobalIndex <= nextSectionsItemsProcessedCount) {
            val indexInSection = targetGlobalIndex - itemsProcessedCount
            // indexInSection lies between 0 and the section size, so both subList calls stay in
            // range.
            val newItems = section.items.subList(0, indexInSection) +
                listOf(newItem) +
                section.items.subList(indexInSection, section.items.size)
            wasInserted = true
            section.copy(items = newItems)
        } else {
            itemsProcessedCount = nextSectionsItemsProcessedCount
            section
        }
    }

    // If targetIndex is totalCount, add it at the end of the last section
    // (This only happens if the loop above didn't find a spot)
    if (!wasInserted && targetGlobalIndex == totalItemCount) {
        // With no sections there is nowhere to put the item, so the list is returned without it.
        if (newSections.isEmpty()) {
            // No section to append to
            return this
        }
        val lastSection = this.last()
        val lastSectionNew = lastSection.copy(items = lastSection.items + newItem)
        return this.dropLast(1) + lastSectionNew
    }

    return newSections
}

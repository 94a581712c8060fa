/*
 * Turns domain search results into the offer list screen state. merge joins an earlier loaded
 * result with a newly fetched one, and mapResult maps the merged result's sections to list
 * sections. Each domain section kind has its own private mapper that builds the header and
 * converts every offer through the injected item mapper. For AI queries, mapResult also splices a
 * feedback item into the item sequence, using the addItem extension from the companion file.
 */
package com.zaltafen.searchlisting.ui.mapper

import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.mapper.OfferListItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.model.OfferListSectionType
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.searchlisting.domain.model.SearchListingResult
import com.zaltafen.searchlisting.domain.model.SearchListingSection
import com.zaltafen.searchlisting.ui.R
import com.zaltafen.searchlisting.ui.screen.feedback.SearchListingAiFeedback

/**
 * Key given to the AI feedback custom item that mapResult inserts.
 */
internal const val SEARCH_LISTING_AI_FEEDBACK_ITEM_KEY = "searchAiFeedbackItemKey"
/**
 * Number of offer items placed above the AI feedback item; with fewer offers it goes right after
 * the last one.
 */
private const val SEARCH_LISTING_AI_FEEDBACK_MAX_VISIBLE_OFFERS = 6

class SearchListingResultMapper(
    private val countryDataSource: CountryDataSource,
    private val stringProvider: StringProvider,
    private val offerListItemUiModelMapper: OfferListItemUiModelMapper,
) {

    /**
     * With no earlier result the new one is returned as is. Otherwise every other field comes from
     * the new result and its sections are rebuilt in a fixed order: the new companies section,
     * then the matching and backpack sections with earlier items first. Any of the three that
     * comes back null is dropped, and a companies section of the earlier result is not carried
     * over.
     */
    internal fun merge(resultA: SearchListingResult?, resultB: SearchListingResult) = if (resultA == null) {
        resultB
    } else {
        resultB.copy(
            sections = listOfNotNull(
                resultB.sections.find { it is SearchListingSection.CompaniesSection },
                resultA.mergeMatchingSection(resultB),
                resultA.mergeBackpackSection(resultB),
            ),
        )
    }

    internal fun mapResult(searchQuery: SearchQuery, result: SearchListingResult): OfferListState {
        var sections = result.sections.map { mapSection(it) }

        // In this mapper only companies sections get the Carrousel type, so this detects a
        // companies-only result. An empty matching section with a zero count and the empty-result
        // subtitle is appended so a matching header still shows after the carousel.
        if (sections.size == 1 && sections[0].type == OfferListSectionType.Carrousel) {
            sections = sections + mapMatchingOfferSection(
                SearchListingSection.MatchingOffersSection(
                    totalOffers = 0,
                    items = listOf(),
                ),
                subtitle = stringProvider.getString(R.string.search_listing_empty_subtitle),
            )
        }

        return OfferListState.Empty.copy(sections = sections).run {
            if (searchQuery is SearchQuery.ByAi) {
                val offerListItems = mutableListOf<OfferListItemUiModel>()
                // Flattens all sections so the position below is a global index across sections,
                // the form addItem expects.
                sections.forEach { offerListItems.addAll(it.items) }
                // Place the feedback item right after the first offers
                val aiFeedbackItemPosition = offerListItems.withIndex()
                    .filter { it.value is OfferListItemUiModel.OfferItem }
                    .take(SEARCH_LISTING_AI_FEEDBACK_MAX_VISIBLE_OFFERS)
                    .lastOrNull()?.let { it.index + 1 } ?: -1
                // The index counts every item, not just offers. If one non-offer item comes first
                // and eight offers follow, the sixth offer sits at index 6, so the feedback goes
                // to index 7. With no offers the position is -1, which coerceIn turns into 0,
                // putting the feedback at the top. If there are no sections at all, addItem leaves
                // the list unchanged.
                sections = sections.addItem(
                    newItem = OfferListItemUiModel.CustomItem(
                        key = SEARCH_LISTING_AI_FEEDBACK_ITEM_KEY,
                        content = { onActionPerformed ->
                            SearchListingAiFeedback(
                                prompt = searchQuery.prompt,
                                appliedFilters = result.appliedFilters,
                                onActionPerformed = onActionPerformed,
                            )
                        },
                    ),
                    targetGlobalIndex = aiFeedbackItemPosition.coerceIn(0, offerListItems.size),
                )
            }

            // Applies the local sections, which may now hold the feedback item, to the state built
            // from OfferListState.Empty.
            copy(sections = sections)
        }
    }

    private fun mapSection(section: SearchListingSection): OfferListSection = when (section) {
        is SearchListingSection.MatchingOffersSection -> mapMatchingOfferSection(matchingOffersSection = section)
        is SearchListingSection.BackpackOffersSection -> mapBackpackOffersSection(backpackOffersSection = section)
        is SearchListingSection.CompaniesSection -> mapCompaniesSection(companiesSection = section)
    }

    /**
     * The title is a plural chosen and formatted by totalOffers, so the zero-count section from
     * mapResult gets the form for zero. Whether the legal info icon shows depends on the selected
     * country.
     */
    private fun mapMatchingOfferSection(
        matchingOffersSection: SearchListingSection.MatchingOffersSection,
        subtitle: String = "",
    ) = OfferListSection(
        header = OfferListSectionHeader(
            title = stringProvider.getQuantityString(
                R.plurals.search_listing_first_section_header,
                matchingOffersSection.totalOffers,
                matchingOffersSection.totalOffers,
            ),
            subtitle = subtitle,
            showInfo = countryDataSource.requireCountrySelected().shouldShowSearchListingLegalInfo,
            infoAction = searchListingMatchingSectionInfoAction,
            action = null,
            isSticky = false,
            size = IJSectionHeaderDefaults.Size.Large,
        ),
        items = mapOffers(matchingOffersSection.items),
    )

    /**
     * Backpack headers take their texts straight from the domain section and never show the info
     * icon.
     */
    private fun mapBackpackOffersSection(
        backpackOffersSection: SearchListingSection.BackpackOffersSection,
    ) = OfferListSection(
        header = OfferListSectionHeader(
            title = backpackOffersSection.title,
            subtitle = backpackOffersSection.subtitle,
            infoAction = null,
            action = null,
            showInfo = false,
            size = IJSectionHeaderDefaults.Size.Large,
        ),
        items = mapOffers(backpackOffersSection.items),
    )

    /**
     * Companies render as a headerless carousel; mapResult checks this Carrousel type to detect a
     * result that holds only companies.
     */
    private fun mapCompaniesSection(
        companiesSection: SearchListingSection.CompaniesSection,
    ) = OfferListSection(
        header = null,
        items = mapOffers(companiesSection.items),
        type = OfferListSectionType.Carrousel,
    )

    /**
     * Converts each domain offer one by one, keeping their order.
     */
    private fun mapOffers(
        offers: List<OfferListItem>,
    ) = offers.map { offerListItemUiModelMapper.toUiModel(it) }
}

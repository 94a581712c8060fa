/*
 * Builds the section headers shown above offer lists: search results, offers that don't match the
 * search, other job boards, recent searches, search preferences, the last alert and company
 * offers. Every public method runs its body inside viewMapper and wraps a SectionHeaderItemUiModel
 * in an OffersSectionHeader, except the company one, which returns the item model itself. Titles
 * are put together from StringProvider plurals and strings, with counts formatted using the
 * locale's grouping separators. Province facet keys are turned into display names through the
 * PROVINCE dictionary, which is why the location helpers suspend. No state is held beyond the
 * injected providers.
 */
package com.zaltafen.app.searchlisting.view.mapper

import com.zaltafen.app.R
import com.zaltafen.app.company.description.domain.model.CompanyFilterProfile
import com.zaltafen.app.offers.view.mapper.HomeSectionHeaderType
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.ui.widget.header.SectionHeaderAction
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.offerlist.ui.model.OffersSectionHeader
import com.zaltafen.searchlisting.domain.model.QueryOffer

class SearchListingSectionHeaderTitleMapper(
    private val stringProvider: StringProvider,
    private val dictionaryDataSource: DictionaryDataSource,
    private val countryAwareResourcesProvider: CountryAwareResourcesProvider,
) {

    /**
     * With no keyword and no province keys, this uses the default plural. Otherwise the title is
     * the count, then the keyword part, then the location part. For example, a keyword "java" with
     * no provinces gives the count, "Java" and the all-country text. Provinces with no keyword
     * give the no_keyword_title text in the keyword slot.
     */
    suspend fun toSectionHeaderTitle(
        query: QueryOffer,
        numOfOffers: Int
    ): OffersSectionHeader =
        viewMapper {
            val title =
                if (!searchContainsFilters(query)) mapOfferTitleWithoutFilters(
                    numOfOffers = numOfOffers
                )
                else mapOfferTitleWithFilters(
                    query = query,
                    numOfOffers = numOfOffers
                )

            OffersSectionHeader(
                SectionHeaderItemUiModel(title)
            )
        }

    /**
     * The search listing's first header: the offer count, with the info action that opens the
     * legal notice on how results are sorted.
     */
    suspend fun toSearchSectionHeaderTitle(numOfOffers: Int): OffersSectionHeader =
        viewMapper {
            // The count selects the plural form, and its locale-formatted text fills the
            // placeholder, so 12345 shows as "12,345" in an English locale.
            OffersSectionHeader(
                SectionHeaderItemUiModel(
                    title = stringProvider.getQuantityString(
                        R.plurals.search_listing_first_section_header,
                        numOfOffers,
                        numberWithSeparatorsByLocale(numOfOffers)
                    ),
                    action = SectionHeaderAction.Icon(R.drawable.ic_info)
                )
            )
        }

    /**
     * Heads the offers that don't match the search (the backpack), with the server's texts.
     */
    suspend fun toBackpackSectionHeaderTitle(title: String, subtitle: String?): OffersSectionHeader =
        viewMapper {
            OffersSectionHeader(SectionHeaderItemUiModel(title, subtitle))
        }

    /**
     * Heads the offers of other job boards; the count picks the plural and fills it.
     */
    suspend fun toAggregatorSectionHeaderTitle(numOfOffers: Int): OffersSectionHeader =
        viewMapper {
            OffersSectionHeader(
                SectionHeaderItemUiModel(
                    stringProvider.getQuantityString(R.plurals.aggregator_offer_related, numOfOffers, numOfOffers)
                )
            )
        }

    /**
     * The title goes into the keyword string as given, without the capitalisation or empty-keyword
     * fallback that mapKeyword applies.
     */
    suspend fun toRecentSearchSectionHeaderTitle(
        title: String,
        numOfOffers: Int
    ): OffersSectionHeader =
        viewMapper {
            OffersSectionHeader(
                SectionHeaderItemUiModel(
                    mapOfferCount(numOfOffers) + stringProvider.getString(
                        R.string.offers_search_section_keyword_header,
                        title
                    )
                )
            )
        }

    /**
     * The action carries HomeSectionHeaderType.SearchPreferences, which tells it apart from the
     * last-alert header's action of the same Text kind.
     */
    suspend fun toSearchPreferenceHeaderTitle(subtitle: String? = null): OffersSectionHeader =
        viewMapper {
            OffersSectionHeader(
                SectionHeaderItemUiModel(
                    title = stringProvider.getString(R.string.home_search_preferences_section_title),
                    subtitle = subtitle,
                    action = SectionHeaderAction.Text(
                        text = stringProvider.getString(R.string.home_search_preferences_header_action),
                        type = HomeSectionHeaderType.SearchPreferences,
                    )
                )
            )
        }

    /**
     * The subtitle describes the alert's own query through mapAlertTitle, and can be an empty
     * string when the query has neither a keyword nor any resolvable province.
     */
    suspend fun toLastAlertHeaderTitle(queryOffer: QueryOffer): OffersSectionHeader =
        viewMapper {
            OffersSectionHeader(
                SectionHeaderItemUiModel(
                    title = stringProvider.getString(R.string.home_last_alert_section_title),
                    subtitle = mapAlertTitle(queryOffer),
                    action = SectionHeaderAction.Text(
                        text = stringProvider.getString(R.string.last_alert_offers_section_header_action),
                        type = HomeSectionHeaderType.LastAlert,
                    )
                )
            )
        }

    // Combines keyword and provinces, falling back to whichever one is present
    private suspend fun mapAlertTitle(queryOffer: QueryOffer): String = viewMapper {
        // A null keyword becomes "", and the checks below use isNotBlank, so a whitespace-only
        // keyword is treated as absent. For example, keyword " " with one province yields just
        // that province's name.
        val alertKeyword = queryOffer.keyword ?: ""
        val alertProvinces = queryOffer.provinces()

        if (alertKeyword.isNotBlank() && alertProvinces.isNotEmpty()) {
            stringProvider.getString(
                com.zaltafen.alerts.ui.R.string.alert_normalization_keys,
                alertKeyword,
                alertProvinces.obtainProvincesText()
            )
        } else if (alertKeyword.isNotBlank()) {
            alertKeyword
        } else {
            // With neither a keyword nor any resolved province, the subtitle is the empty string.
            alertProvinces.takeIf { it.isNotEmpty() }?.obtainProvincesText() ?: ""
        }
    }

    /**
     * This is only called on non-empty lists, so first() cannot throw. Two or more provinces
     * collapse into the generic "multiple" text.
     */
    private fun List<String>.obtainProvincesText() =
        if (size > 1) stringProvider.getString(com.zaltafen.alerts.ui.R.string.search_province_multiple) else first()

    /**
     * Only the first Province facet is read. The dictionary is fetched only when that facet has
     * keys. Results keep the order of the selected keys, and keys with no dictionary entry are
     * dropped.
     */
    private suspend fun QueryOffer.provinces(): List<String> {
        val provinceKeys =
            selectedFacets.firstOrNull { it.facetKey == FilterTypeLegacy.Province.key }?.facetValueKeys
                ?: emptyList()
        return if (provinceKeys.isEmpty()) {
            emptyList()
        } else {
            val provinces = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
                .itemsWithoutSelectItem()
            provinceKeys.mapNotNull { key ->
                provinces.firstOrNull { it.key == key }
            }.map { it.value }
        }
    }

    /**
     * The filter action appears only when filters exist. Its badge mirrors isActionSelected, and
     * the title is the plain offer count.
     */
    suspend fun toCompanyOffersSectionHeaderTitle(
        totalResult: Int,
        isActionSelected: Boolean,
        filters: List<CompanyFilterProfile>
    ): SectionHeaderItemUiModel = viewMapper {
        val title = mapOfferCount(totalResult)

        if (filters.isEmpty()) {
            SectionHeaderItemUiModel(title = title)
        } else {
            SectionHeaderItemUiModel(
                title = title,
                action = SectionHeaderAction.Text(
                    text = stringProvider.getString(R.string.search_listing_filters_cta),
                    icon = R.drawable.ic_filter,
                    showBadge = isActionSelected
                )
            )
        }
    }

    /**
     * The keyword is tested with isNullOrEmpty, so here a whitespace-only keyword counts as a
     * filter, unlike in mapAlertTitle.
     */
    private fun searchContainsFilters(query: QueryOffer): Boolean {
        val locationFacet =
            query.selectedFacets.firstOrNull { it.facetKey == FilterTypeLegacy.Province.key }
        val provinceKeys = locationFacet?.facetValueKeys

        return !query.keyword.isNullOrEmpty() || !provinceKeys.isNullOrEmpty()
    }

    private suspend fun mapOfferTitleWithFilters(
        query: QueryOffer,
        numOfOffers: Int,
    ): String {
        val locationFacet =
            query.selectedFacets.firstOrNull { it.facetKey == FilterTypeLegacy.Province.key }
        val value = locationFacet?.facetValueKeys
        // The three fragments are joined directly, with no separator added in this code.
        return mapOfferCount(numOfOffers) + mapKeywordWithOffersNumber(query.keyword) + mapLocation(
            value
        )
    }

    private fun mapOfferTitleWithoutFilters(
        numOfOffers: Int,
    ): String {
        return stringProvider.getQuantityString(
            R.plurals.offers_search_section_default_header,
            numOfOffers,
            numberWithSeparatorsByLocale(numOfOffers)
        )
    }

    private fun mapOfferCount(
        numOfOffers: Int
    ): String {
        return stringProvider.getQuantityString(
            R.plurals.offers_search_section_offer_header,
            numOfOffers,
            numberWithSeparatorsByLocale(numOfOffers)
        )
    }

    /**
     * Null or empty input gives no_keyword_title. Otherwise only a lowercase first character is
     * title-cased in languageLocale, so "java developer" becomes "Java developer" and the rest is
     * left untouched.
     */
    private fun mapKeyword(query: String?): String {
        val keyword = query.takeUnless { it == null || it.isEmpty() }
        return keyword?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                stringProvider.languageLocale
            ) else it.toString()
        } ?: stringProvider.getString(R.string.no_keyword_title)
    }

    private fun mapKeywordWithOffersNumber(query: String?): String {
        return stringProvider.getString(
            R.string.offers_search_section_keyword_header,
            mapKeyword(query)
        )
    }

    /**
     * Resolves the keys against the PROVINCE dictionary and drops any that have no entry.
     */
    private suspend fun mapSingleLocation(locationFacets: List<String>?): String {
        val places =
            locationFacets?.let { keys ->
                val provinces =
                    dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
                        .itemsWithoutSelectItem()

                keys.mapNotNull { provinceId ->
                    provinces.firstOrNull { it.key == provinceId }?.value
                }
            } ?: listOf()

        return when {
            // This case also covers null input and key lists where no key matched, which fall back
            // to the all-country text.
            places.isEmpty() -> {
                countryAwareResourcesProvider.getLocalizedAllCountryText()
            }

            places.size == 1 -> {
                places.first()
            }

            else -> {
                // Two or more matched provinces are not listed by name; they are replaced by one
                // generic string.
                stringProvider.getString(R.string.search_province_multiple)
            }
        }
    }

    private suspend fun mapLocation(value: List<String>?): String {
        val location = mapSingleLocation(value)
        return stringProvider.getString(
            R.string.offers_search_section_location_header,
            location
        ) ?: ""
    }

    /**
     * "%,d" inserts the locale's grouping separator, so 1234567 becomes "1,234,567" in English and
     * "1.234.567" in German.
     */
    private fun numberWithSeparatorsByLocale(number: Int): String =
        String.format(stringProvider.languageLocale, "%,d", number)
}

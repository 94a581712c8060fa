/*
 * Turns a page of favourite offers into the loaded UI state for the favourites list. Each offer
 * becomes a full-size offer item, with localized labels and a relative publication date. All items
 * go into one untitled section, and paging follows from whether a next-page token is present.
 */
package com.zaltafen.favourite.ui.list

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.utils.extensions.toInstantWithOffset0
import com.zaltafen.favourite.domain.FavouriteOffer
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferCompanyUiModel
import com.zaltafen.offerlist.ui.model.OfferItemLocationUiModel
import com.zaltafen.offerlist.ui.model.OfferItemMetadataUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemType

class FavoriteOffersUiMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val stringProvider: StringProvider
) {
    /**
     * The next-page token is only checked for null here and is not kept in the returned state.
     */
    suspend fun mapOffers(offers: List<FavouriteOffer>, nextPageToken: String?): FavoritesState.Loaded =
        viewMapper {
            val offerList = offers.map {
                // Badges are chosen in a fixed order, dropping any whose flag is false. For
                // example, priority true, multi-province false and executive true gives two
                // strings: the online-process label, then the executive label. The updated instant
                // is converted with offset 0 before it is formatted relative to today.
                OfferListItemUiModel.OfferItem(
                    id = it.id,
                    title = it.title,
                    company = OfferCompanyUiModel(it.company.name, it.company.logoUrl, it.company.sdrn),
                    location = OfferItemLocationUiModel(city = it.city, province = it.province),
                    highlightText = if (it.isBold) {
                        // Bold offers get a highlight label, and other offers get none.
                        stringProvider.getString(R.string.offer_item_highlighted_label)
                    } else {
                        null
                    },
                    badges = listOfNotNull(
                        R.string.offer_item_online_process_label.takeIf { it1 -> it.isPriority },
                        R.string.offer_list_item_multi_province_label.takeIf { it1 -> it.isMultiProvince },
                        R.string.offer_list_item_executive_label.takeIf { it1 -> it.isExecutive }
                    ).map(stringProvider::getString),
                    teleworking = it.teleworking,
                    salary = it.salaryDescription,
                    isFavorite = it.isFavorite,
                    updated = publicationDateFormatter.formatRelativeToToday(it.updated.toInstant().toInstantWithOffset0()),
                    match = it.match,
                    metadata = OfferItemMetadataUiModel(it.hasApplied, it.isRead, it.referer, it.recommender),
                    type = OfferListItemType.FULL
                )
            }

            // The same non-null check sets both paging flags, so a null token ends paging. Loading
            // more is always reset to false.
            FavoritesState.Loaded(
                offersState = OfferListState(
                    sections = listOf(OfferListSection(null, offerList)),
                    hasMoreItems = nextPageToken != null,
                    isLoadingMore = false
                ),
                nextPageToken != null
            )
        }
}

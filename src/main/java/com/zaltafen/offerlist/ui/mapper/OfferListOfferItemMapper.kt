/*
 * Builds the UI model for one offer in the newer offer list and turns domain flags into strings
 * ready to show. toUiModel copies the plain fields and resolves the highlight and badge labels
 * through the string provider. It formats the update date as an absolute date and hands company,
 * location and metadata to small private extension mappers.
 */
package com.zaltafen.offerlist.ui.mapper

import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OfferItemMetadata
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferCompanyUiModel
import com.zaltafen.offerlist.ui.model.OfferItemLocationUiModel
import com.zaltafen.offerlist.ui.model.OfferItemMetadataUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

class OfferListOfferItemMapper(private val publicationDateFormatter: PublicationDateFormatter,
                               private val stringProvider: StringProvider) {
    /**
     * highlightText is the highlight label or null. badges holds one label per true flag, in the
     * fixed order online process, multi-province, executive. For example, if only isMultiProvince
     * and isExecutive are true, the result is two labels with multi-province first; if all three
     * are false, the list is empty.
     */
    fun toUiModel(offerListOfferItem: OfferListItem.OfferItem): OfferListItemUiModel.OfferItem {
        return OfferListItemUiModel.OfferItem(
            id = offerListOfferItem.id,
            title = offerListOfferItem.title,
            company = offerListOfferItem.company.toUiModel(),
            location = offerListOfferItem.toLocationUiModel(),
            highlightText = if (offerListOfferItem.badges.isHighlight) {
                stringProvider.getString(R.string.offer_item_highlighted_label)
            } else {
                null
            },
            badges = listOfNotNull(
                offerListOfferItem.badges.isOnlineProcess.takeIf { it }?.let {
                    R.string.offer_item_online_process_label
                },
                offerListOfferItem.badges.isMultiProvince.takeIf { it }?.let {
                    R.string.offer_list_item_multi_province_label
                },
                offerListOfferItem.badges.isExecutive.takeIf { it }?.let {
                    R.string.offer_list_item_executive_label
                }
            ).map(stringProvider::getString),
            teleworking = offerListOfferItem.teleworking,
            salary = offerListOfferItem.salary,
            isFavorite = offerListOfferItem.isFavorite,
            updated = publicationDateFormatter.formatAbsolute(offerListOfferItem.updated),
            match = offerListOfferItem.match,
            metadata = offerListOfferItem.metadata.toUiModel(),
            offerMatchDistance = offerListOfferItem.offerMatchDistance
        )
    }

    /**
     * These private extensions are visible only inside this class and copy fields one to one
     * without changing them.
     */
    private fun OfferCompany.toUiModel() = OfferCompanyUiModel(
        name = name,
        logoUrl = logoUrl,
        sdrn = sdrn
    )

    /**
     * Flattens the offer's nested location into city and province on the UI model.
     */
    private fun OfferListItem.OfferItem.toLocationUiModel() = OfferItemLocationUiModel(
        city = location.city,
        province = location.province
    )

    private fun OfferItemMetadata.toUiModel() = OfferItemMetadataUiModel(
        hasApplied = hasApplied,
        isRead = isRead,
        referer = referer,
        recommender = recommender
    )
}

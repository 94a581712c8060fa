/*
 * Assembles sample offer-list data: a shared ad logo model, company and offer items, and three
 * sections combined into the public offerListStatePreview. Offer items are copies of one base
 * preview that differ only in id, title, highlight text, read or applied metadata, or type, so
 * each visual variant appears once. Ad items come from private functions that start from
 * campaignLogoPreview, and their copies override only the fields they name. Top-level properties
 * initialize in declaration order, so campaignLogoPreview and the item lists must stay above the
 * sections and the state that read them.
 */
package com.zaltafen.offerlist.ui.screen

import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults.Size
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Info
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.model.OfferListSectionType
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemType
import com.zaltafen.offerlist.ui.screen.composable.getCompanyItemPreview
import com.zaltafen.offerlist.ui.screen.composable.getOfferItemPreview

/**
 * Shared by every ad preview item, so all three ad items render the same logo data unless a copy
 * overrides fields.
 */
private val campaignLogoPreview: CampaignLogoUiModel =
    CampaignLogoUiModel(
        companyId = null,
        logoUrl = null,
        companyUrl = "https://search.yahoo.com/search?p=doctus",
        locationName = "Alex Rivera",
        keywords = setOf(),
        name = "Sam Lopez",
        title = "Yahoo Search",
        description = "Yahoo",
        contentDescription = null,
    )
/**
 * Two company entries, each from its own getCompanyItemPreview() call.
 */
private val offerListCompaniesPreview: List<OfferListItemUiModel.CompanyItem> =
    listOf(
        getCompanyItemPreview(),
        getCompanyItemPreview(),
    )
/**
 * Ids run from "-1" to "3", so each entry is distinct. The metadata copies start from the base
 * preview's metadata and change only isRead and hasApplied. The highlighted and minimal entries
 * keep the base metadata untouched.
 */
private val offerListItemsPreview: List<OfferListItemUiModel.OfferItem> =
    listOf(
    getOfferItemPreview()
        .copy(
            id = "-1",
            title = "Highlighted offer title",
            highlightText = "Destacada",
        ),
    getOfferItemPreview()
        .copy(
            id = "0",
            title = "Not read offer title",
            metadata = getOfferItemPreview().metadata.copy(
                isRead = false,
            ),
        ),
    getOfferItemPreview()
        .copy(
            id = "1",
            title = "Read offer title",
            metadata = getOfferItemPreview().metadata.copy(
                isRead = true,
            ),
        ),
    getOfferItemPreview()
        .copy(
            id = "2",
            title = "Read & applied offer title",
            metadata = getOfferItemPreview().metadata.copy(
                isRead = true,
                hasApplied = true,
            ),
        ),
    getOfferItemPreview()
        .copy(
            id = "3",
            title = "Minital type offer title",
            type = OfferListItemType.MINIMAL,
        ),
)

/**
 * Only this section sets an explicit type, Carrousel. It has an empty subtitle and no info action
 * even though showInfo is true.
 */
private val companiesSectionPreview: OfferListSection =
    OfferListSection(
        header = OfferListSectionHeader(
        title = "Companies",
        subtitle = "",
        action = null,
        showInfo = true,
        infoAction = null,
        size = Size.Small,
        ),
        items = offerListCompaniesPreview,
        type = OfferListSectionType.Carrousel
    )

/**
 * Only this section supplies an infoAction: an outlined Info icon with alias "test_info_action".
 * Type is omitted, so the constructor's default applies.
 */
private val offersSectionPreview: OfferListSection =
    OfferListSection(
        header = OfferListSectionHeader(
        title = "Offers",
        subtitle = "Peanuts collector in Beijing",
        showInfo = true,
        size = Size.Small,
        infoAction = OfferListSectionAction.IconAction(
            icon = IjIcons.Outlined.Info,
            alias = "test_info_action",
        ),
        action = null
        ),
        items = offerListItemsPreview,
    )

/**
 * Items come in this order: the single logo, the sponsored native item, then the four-logo
 * campaign item. This header omits the subtitle.
 */
private val adsItemsSectionPreview: OfferListSection =
    OfferListSection(
        header = OfferListSectionHeader(
        title = "Adevertising items",
        action = null,
        showInfo = true,
        infoAction = null,
        size = Size.Small,
        ),
        items = listOf(
            getSingleLogoPreview(),
            getSponsoredNativeItemPreview(),
            getCampaignLogosItemPreview(),
        ),
    )

/**
 * The order of this list sets the section order in the preview state.
 */
private val offerListSectionsPreview: List<OfferListSection> =
    listOf(
        companiesSectionPreview,
        offersSectionPreview,
        adsItemsSectionPreview,
    )

/**
 * Arguments are positional: the sections list, then two false flags in OfferListState's
 * constructor order.
 */
val offerListStatePreview =
    OfferListState(
        offerListSectionsPreview,
        false,
        false,
    )

/**
 * Wraps the shared logo model without changing it.
 */
private fun getSingleLogoPreview() =
    OfferListItemUiModel.SingleLogoItem(
        ad = campaignLogoPreview,
    )

/**
 * Overrides only title and description. The URLs, names and null ids still come from the shared
 * model.
 */
private fun getSponsoredNativeItemPreview() =
    OfferListItemUiModel.SponsoredNativeItem(
        ad = campaignLogoPreview.copy(
            title = "Enderezador de bananas",
            description = "Bananera S.L",
        )
    )

/**
 * The range 0..3 is inclusive, giving four entries that all refer to the same campaignLogoPreview
 * instance.
 */
private fun getCampaignLogosItemPreview() =
    OfferListItemUiModel.CampaignLogosItem(
        ads = (0..3).map { campaignLogoPreview },
    )

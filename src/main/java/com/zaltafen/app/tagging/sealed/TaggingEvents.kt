package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel

/**
 * Only OfferItemUiModel is supported; any other item throws IllegalStateException.
 */
fun OfferListLegacyItemUiModel.getTrackingId(): String =
    (this as? OfferItemUiModel)?.id ?: error("No ListType for class $this")

/**
 * Offer items always map to ListType.LIST; other types throw.
 */
fun OfferListLegacyItemUiModel.getTrackingListType(): ListType =
    if (this is OfferItemUiModel) ListType.LIST else error("No ListType for class $this")

/**
 * Offer items give an empty string; other types throw.
 */
fun OfferListLegacyItemUiModel.getJobBoardType(): String =
    if (this is OfferItemUiModel) "" else error("No JobBoard for class $this")

/**
 * Offer items give an empty string; other types throw.
 */
fun OfferListLegacyItemUiModel.getCompanyType(): String =
    if (this is OfferItemUiModel) "" else error("No CompanyType for class $this")

/**
 * A null recommender becomes an empty string; non-offer items throw.
 */
fun OfferListLegacyItemUiModel.getRecommenderType(): String =
    if (this is OfferItemUiModel) recommender ?: "" else error("No RecommenderType for class $this")

/**
 * Exhaustive when, so a new destination will not compile until it gets a name here.
 */
internal fun CompanyNativePresenter.CompanyDestination.getTrackingName() = when (this) {
    CompanyNativePresenter.CompanyDestination.Info -> "Description"
    CompanyNativePresenter.CompanyDestination.Offers -> "Offers"
    CompanyNativePresenter.CompanyDestination.Reviews -> "Reviews"
    CompanyNativePresenter.CompanyDestination.Brands -> "Brands"
}

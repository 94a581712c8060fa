/*
 * List item with no fields; a data object, so only one instance exists.
 */
package com.zaltafen.offerlist.ui.model

data object LoadingMoreItemUiModel : OfferListLegacyItemUiModel()

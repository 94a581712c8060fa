/*
 * Stateless offer-list item; every reference points to the one shared instance.
 */
package com.zaltafen.offerlist.ui.model

data object SectionFooterItemUiModel : OfferListLegacyItemUiModel()

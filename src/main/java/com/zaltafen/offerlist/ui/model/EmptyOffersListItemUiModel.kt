/*
 * Singleton list item with no data; as a plain object its toString stays the default.
 */
package com.zaltafen.offerlist.ui.model

object EmptyOffersListItemUiModel : OfferListLegacyItemUiModel()

/*
 * Data-less singleton list item; as a data object, its toString prints its name.
 */
package com.zaltafen.offerlist.ui.model

data object EmptySectionItemUiModel : OfferListLegacyItemUiModel()

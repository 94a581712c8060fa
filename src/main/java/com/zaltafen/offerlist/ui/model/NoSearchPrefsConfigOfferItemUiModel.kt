/*
 * Field-less singleton list item; a plain object, so it has no generated toString.
 */
package com.zaltafen.offerlist.ui.model

object NoSearchPrefsConfigOfferItemUiModel : OfferListLegacyItemUiModel()

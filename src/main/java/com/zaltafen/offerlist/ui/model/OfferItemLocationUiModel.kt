/*
 * City and province pair for an offer, both required non-null strings.
 */
package com.zaltafen.offerlist.ui.model

data class OfferItemLocationUiModel(
   val city: String,
   val province: String
)

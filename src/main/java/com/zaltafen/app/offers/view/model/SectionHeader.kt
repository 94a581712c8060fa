/*
 * Sealed header row type whose subtypes must each supply a title and an optional subtitle.
 */
package com.zaltafen.app.offers.view.model

sealed class SectionHeader : OfferListItemViewModel() {
    abstract val title: String
    abstract val subtitle: String?
}

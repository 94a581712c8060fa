/*
 * Native ad list item that holds only a string keyword map.
 */
package com.zaltafen.app.offers.view.model

@TestingOpenWithConstructor
data class NativeAdViewModel internal constructor(val keywords: Map<String, String>): OfferListItemViewModel()

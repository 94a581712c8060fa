/*
 * Stateless offer list item with one shared instance for the loading-more row.
 */
package com.zaltafen.app.offers.view.model

@TestingOpenWithConstructor
object LoadingMoreItemViewModel : OfferListItemViewModel()

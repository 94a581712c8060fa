/*
 * Stateless offer list item, a single shared instance marking an empty list.
 */
package com.zaltafen.app.offers.view.model

@TestingOpenWithConstructor
object EmptyOffersListItemViewModel : OfferListItemViewModel()

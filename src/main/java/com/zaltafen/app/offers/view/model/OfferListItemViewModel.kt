/*
 * Sealed root of every offer-list row type, so a when over it can be exhaustive.
 */
package com.zaltafen.app.offers.view.model

sealed class OfferListItemViewModel

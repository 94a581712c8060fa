/*
 * Offer list entry that holds one logo brand ad view model, which may be null.
 */
package com.zaltafen.app.offerlist.view.model

class OfferLogoBrandAdItem(val offerLogoAds: OfferLogoBrandAdViewModel?) : OfferListItem()

/*
 * Wraps a list of logo brand ad view models as a single offer list entry.
 */
package com.zaltafen.app.offerlist.view.model

class OfferFourLogosBrandAdsItem(val offerLogoBrandAds: List<OfferLogoBrandAdViewModel>) : OfferListItem()

/*
 * Ad item in the offer list. It is a plain class, so two distinct instances are never equal.
 */
package com.zaltafen.app.offers.view.model

import com.zaltafen.advertising.appnexus.AdvertisingProvider

class AppNexusAdItemViewModel(
    val keywords: Map<String, String>,
    val destination: AdvertisingProvider.Destination) : OfferListItemViewModel()

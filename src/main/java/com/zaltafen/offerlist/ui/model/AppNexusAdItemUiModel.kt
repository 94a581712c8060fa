/*
 * A list item for an ad slot, holding targeting keyword pairs and the advertising destination that
 * the ad loads from.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.advertising.appnexus.AdvertisingProvider

class AppNexusAdItemUiModel(
    private val keywords: Map<String, String>,
    val destination: AdvertisingProvider.Destination,
) : OfferListLegacyItemUiModel()

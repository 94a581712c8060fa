/*
 * Offer-list item holding a Saitama ad id and private keywords; as a data class, both fields drive
 * equality.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.advertising.saitama.AdvertisingProvider

data class SaitamaNativeProductAdItemUiModel(
    private val keywords: Map<String, String>,
    val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel,
) : OfferListLegacyItemUiModel()

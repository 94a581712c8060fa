/*
 * Offer-list item holding a Saitama ad id and private keywords; not a data class, so equality is
 * identity.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.advertising.saitama.AdvertisingProvider

class SaitamaBannerProductAdItemUiModel(
    private val keywords: Map<String, String>,
    val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel,
) : OfferListLegacyItemUiModel()

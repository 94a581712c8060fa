/*
 * Offer-list item holding a list of Saitama ad ids, compared by value.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.advertising.saitama.AdvertisingProvider

data class SaitamaPreLoaderAdItemUiModel(
    val ids: List<AdvertisingProvider.SaitamaAdIdModel>
) : OfferListLegacyItemUiModel()

/*
 * Job title and province for an offer alert. The private referer still takes part in equals,
 * hashCode and copy.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.dictionary.ui.DictionaryItemParam
import com.zaltafen.offer.domain.model.OfferDetailJobTitle

data class OfferAlertUiModel(
    val jobTitle: OfferDetailJobTitle,
    val province: DictionaryItemParam,
    private val referer: OfferReferer?
)

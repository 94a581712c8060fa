/*
 * List item for a native product ad, with its SaitamaAdId and a private keyword map.
 */
package com.zaltafen.offerlist.ui.model

import com.fenlelia.android.saitama.domain.position.SaitamaAdId

data class SaitamaNativeProductAdUiModel(
    private val keywords: Map<String, String>,
    val saitamaId: SaitamaAdId
) : OfferListLegacyItemUiModel()

/*
 * List item holding the SaitamaAdId values for a preloader row.
 */
package com.zaltafen.offerlist.ui.model

import com.fenlelia.android.saitama.domain.position.SaitamaAdId

data class SaitamaPreLoaderUiModel(
    val ids: List<SaitamaAdId>
) : OfferListLegacyItemUiModel()

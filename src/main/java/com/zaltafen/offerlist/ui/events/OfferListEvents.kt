/*
 * Converts a tracked offer impression into an ad impression record for analytics.
 */
package com.zaltafen.offerlist.ui.events

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

/**
 * Position comes from transformedPosition, and isBackpack is set only when item.match is false;
 * company and jobBoard are always "", and a null recommender becomes "".
 */
fun ItemImpression<OfferListItemUiModel.OfferItem>.toImpression(listType: ListType) =
    AdImpressionCollected.Impression(
        position = transformedPosition,
        adId = item.id,
        company = "",
        recommender = item.metadata.recommender ?: "",
        listType = listType,
        isBackpack = !item.match,
        offerOrigin = item.metadata.referer?.zone,
        jobBoard = ""
    )

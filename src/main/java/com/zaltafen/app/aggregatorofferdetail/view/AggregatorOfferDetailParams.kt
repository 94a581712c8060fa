/*
 * Parcelable arguments for opening an aggregator offer detail screen, built from a preview model.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The offer id always comes from the preview model's id, so the two cannot disagree.
 */
sealed class AggregatorOfferDetailParams(open val aggregatorOfferId: String) : Parcelable {
    @Parcelize
    data class WithUiModel(
        val aggregatorOfferPreview: AggregatorOfferDetailPreviewUiModel
    ) : AggregatorOfferDetailParams(aggregatorOfferPreview.id)
}

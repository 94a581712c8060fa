/*
 * Holds the offer fields already known from the list, with the date preformatted, so the detail
 * screen can show them.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AggregatorOfferDetailPreviewUiModel(
    val company: String?,
    val date: String,
    val id: String,
    val location: String?,
    val salary: String?,
    val title: String,
    val url: String,
    val jobBoard: String?,
    val jobType: String?
) : Parcelable

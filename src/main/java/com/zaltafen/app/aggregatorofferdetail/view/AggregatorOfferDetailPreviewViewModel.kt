/*
 * Parcelable preview of an aggregator offer, so it can travel in Android bundles or intents; the
 * url is private to the class.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AggregatorOfferDetailPreviewViewModel(
    val company: String?,
    val date: String,
    val id: String,
    val location: String?,
    val salary: String?,
    val title: String,
    private val url: String,
    val jobBoard: String?,
    val jobType: String?
) : Parcelable

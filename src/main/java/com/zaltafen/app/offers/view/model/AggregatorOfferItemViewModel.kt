/*
 * Parcelable offer list item. Description, url and job type are private, but as constructor
 * properties they still take part in equality, copy and parceling.
 */
package com.zaltafen.app.offers.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@TestingOpenWithConstructor
data class AggregatorOfferItemViewModel internal constructor(
    val company: String?,
    val date: String,
    private val description: String?,
    val id: String,
    val location: String?,
    val salary: String?,
    val title: String,
    private val url: String,
    val jobBoard: String?,
    private val jobType: String?
) : OfferListItemViewModel(), Parcelable

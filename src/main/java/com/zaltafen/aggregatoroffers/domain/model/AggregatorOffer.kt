/*
 * Domain form of an offer, matching the API model field for field except that date is a Date.
 */
package com.zaltafen.aggregatoroffers.domain.model

import java.util.Date

data class AggregatorOffer(
    val company: String?,
    val date: Date,
    val description: String?,
    val id: String,
    val location: String?,
    val salary: String?,
    val title: String,
    val url: String,
    val jobBoard: String?,
    val jobType: String?
)

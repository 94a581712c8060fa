/*
 * Display-ready offer summary; the date is already formatted text, and the nullable fields may be
 * absent.
 */
package com.zaltafen.app.aggregatorofferdetail.view

data class AggregatorOfferSummaryUiModel(
    val company: String?,
    val date: String,
    val id: String,
    val location: String?,
    val salary: String?,
    val title: String,
    val url: String,
    val jobBoard: String?,
    val jobType: String?
)

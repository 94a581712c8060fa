/*
 * Display summary of an aggregator offer; the date arrives already formatted as text, and the
 * nullable fields may be absent.
 */
package com.zaltafen.app.aggregatorofferdetail.view

data class AggregatorOfferSummaryViewModel(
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

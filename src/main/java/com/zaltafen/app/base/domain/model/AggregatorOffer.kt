/*
 * Holds one job offer from an aggregator source; company, description, location, salary, board and
 * job type may be absent.
 */
package com.zaltafen.app.base.domain.model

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
    val jobType: String?,
)

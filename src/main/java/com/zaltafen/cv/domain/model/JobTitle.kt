/*
 * Pairs a job title label with a list of normalization id strings, which may be empty.
 */
package com.zaltafen.cv.domain.model

data class JobTitle(
    val label: String,
    val normalizationIds: List<String>,
)

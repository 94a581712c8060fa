/*
 * Counts the active filters: each Filter with values, plus one for a non-null salary and one for
 * any sinceDate except AllResults.
 */
@file:JvmName("FiltersKt")

package com.zaltafen.filters.domain.model

fun Filters.count() = this.filters.count { it.values.isNotEmpty() } +
        (this.salary.takeIf { it != null }?.let { 1 } ?: 0) +
        (this.sinceDate.takeIf { it != SinceDateFilter.AllResults }?.let { 1 } ?: 0)

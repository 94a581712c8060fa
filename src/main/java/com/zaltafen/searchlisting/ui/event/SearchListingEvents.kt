/*
 * Turns Filters into analytics key-value pairs, one per filter, keyed by its lowercased type name,
 * with its values joined by a comma and space.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.filters.domain.model.Filters

internal fun Filters.toProperties(): Array<Pair<String, Any>> = filters
    .map { "filter_${it.type.name.lowercase()}" to it.values.joinToString(", ") }
    .toMutableList()
    .also {
        // The since-date pair is always added after the per-filter pairs.
        it.add("filter_since_date" to sinceDate.name)
        // Salary adds its two pairs only when set, otherwise both keys are left out.
        salary?.also { filter ->
            it.add("filter_salary_value" to filter.value.toString())
            it.add("filter_salary_type" to filter.range.name)
        }
    }
    .toTypedArray()

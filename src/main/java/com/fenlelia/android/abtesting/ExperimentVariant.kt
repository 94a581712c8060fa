/*
 * Pairs a variant's name with the typed value that callers receive.
 */
package com.fenlelia.android.abtesting

data class ExperimentVariant<T>(
    val name: String,
    val value: T,
)

/*
 * Internal immutable key and variant pair with data-class value equality.
 */
package com.fenlelia.android.saitama.domain.experimentation

internal data class Experiment(
    val key: String,
    val variant: String
)

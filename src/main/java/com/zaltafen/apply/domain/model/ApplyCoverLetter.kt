/*
 * Cover letter data where key and text may be null; onlyForApplication defaults to false.
 */
package com.zaltafen.apply.domain.model

data class ApplyCoverLetter(
    val key: String?,
    val name: String,
    val text: String?,
    val default: Boolean,
    val onlyForApplication: Boolean = false,
)

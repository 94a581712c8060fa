/*
 * Immutable CV entry holding an id, code, name and three boolean flags.
 */
package com.zaltafen.apply.domain.model

data class ApplyCvItem(
    val id: Long,
    val code: String,
    val name: String,
    val isPrincipal: Boolean,
    val isCompleted: Boolean,
    val default: Boolean,
)

/*
 * Summarises one curriculum with its code, name and principal/completed flags.
 */
package com.zaltafen.cvlegacy.domain.model

data class Curriculum(
    val id: Long,
    val code: String,
    val name: String,
    val isPrincipal: Boolean,
    val isCompleted: Boolean
)

/*
 * Summary of one CV: a numeric id, a code, a name, and flags for principal and completed.
 */
package com.zaltafen.cv.domain.model

data class CvMetadata(
    val id: Long,
    val code: String,
    val name: String,
    val isPrincipal: Boolean,
    val isCompleted: Boolean,
)

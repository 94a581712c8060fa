/*
 * One competency value paired with its left and right labels.
 */
package com.zaltafen.competencies.domain.model

data class Competency(
    val left: String,
    val right: String,
    val value: Int
)

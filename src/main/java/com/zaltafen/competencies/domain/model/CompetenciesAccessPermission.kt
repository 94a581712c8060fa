/*
 * Pairs a completed-test flag with its application identifier.
 */
package com.zaltafen.competencies.domain.model

data class CompetenciesAccessPermission(
    val hasCompleteTest: Boolean,
    val applicationId: String
)

/*
 * Pairs one section key with whether that section is complete.
 */
package com.zaltafen.cvcompleteness.domain.model

data class CvCompletenessSection(
    val key: CvCompletenessSectionKey,
    val completed: Boolean
)

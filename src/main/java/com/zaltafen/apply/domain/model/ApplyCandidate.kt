/*
 * Carries one nullable photo string; null means no photo is present.
 */
package com.zaltafen.apply.domain.model

data class ApplyCandidate(val photo: String?)

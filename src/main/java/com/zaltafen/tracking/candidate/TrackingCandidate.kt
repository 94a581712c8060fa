/*
 * Candidate fields that feed tracking attributes. Nullable fields are left out when null, while
 * both flags are always sent.
 */
package com.zaltafen.tracking.candidate

import com.zaltafen.dictionary.domain.DictionaryItem

data class TrackingCandidate(
    val name: String?,
    val surname: String?,
    val email: String?,
    val city: String?,
    val province: DictionaryItem?,
    val hasPhoto: Boolean,
    val isEmailValidated: Boolean
)

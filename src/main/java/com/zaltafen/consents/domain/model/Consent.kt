/*
 * Pairs a consent's name with whether the user agreed to it.
 */
package com.zaltafen.consents.domain.model

data class Consent(
    val name: String,
    val isAgreed: Boolean
)

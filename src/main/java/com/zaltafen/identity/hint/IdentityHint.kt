/*
 * An email suggestion plus a flag saying whether it was validated.
 */
package com.zaltafen.identity.hint

data class IdentityHint(
    val email: String,
    val isValidated: Boolean
)

/*
 * Holds the current email, the requested new email and the password for one change.
 */
package com.zaltafen.changeemail.domain.model

data class NewEmail(
    val currentEmail: String,
    val newEmail: String,
    val password: String,
)

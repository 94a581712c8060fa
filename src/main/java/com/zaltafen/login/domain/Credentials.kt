/*
 * Holds the email and password submitted for a login attempt.
 */
package com.zaltafen.login.domain

data class Credentials(
    val email: String,
    val password: String
)

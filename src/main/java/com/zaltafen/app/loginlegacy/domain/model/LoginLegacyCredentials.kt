/*
 * Holds the username and password that LoginLegacyMapper turns into a LoginRequest.
 */
package com.zaltafen.app.loginlegacy.domain.model

data class LoginLegacyCredentials(
    val username: String,
    val password: String
)

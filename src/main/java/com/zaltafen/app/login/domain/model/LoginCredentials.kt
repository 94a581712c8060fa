package com.zaltafen.app.login.domain.model

/**
 * What the user typed to log in, or what Google Smart Lock gave (isGoogleSmartLock); the username
 * is trimmed before it is sent.
 */
data class LoginCredentials @JvmOverloads constructor(
    var username: String,
    val password: String,
    val isGoogleSmartLock: Boolean = false
)

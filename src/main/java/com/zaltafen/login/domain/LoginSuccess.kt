/*
 * Holds the credentials that a successful login used.
 */
package com.zaltafen.login.domain

data class LoginSuccess(
    val credentials: Credentials
)

/*
 * Sign-up form input, passed unchanged to the account data source.
 */
package com.zaltafen.signup.domain.createaccount.model

data class NewAccount(
    val name: String,
    val firstName: String,
    val email: String,
    val password: String,
    val termsAccepted: Boolean,
    val isValidated: Boolean
)

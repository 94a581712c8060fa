package com.zaltafen.identity.login

/**
 * A user name and password the device's credential store keeps for the login screen.
 */
data class Identity(val username: String, val password: String)

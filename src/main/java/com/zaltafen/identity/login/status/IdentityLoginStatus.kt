/*
 * Two fixed identity login states, each carrying whether it is enabled.
 */
package com.zaltafen.identity.login.status

sealed class IdentityLoginStatus(val isEnabled: Boolean) {

    object Disabled : IdentityLoginStatus(false)

    object Enabled : IdentityLoginStatus(true)
}

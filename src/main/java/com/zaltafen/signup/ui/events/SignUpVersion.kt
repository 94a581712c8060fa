/*
 * Sign-up flow variants, each holding the string that the signed-up events send as signup_version.
 */
package com.zaltafen.signup.ui.events

enum class SignUpVersion(val value: String) {
    New("new"),
    Old("old"),
    Deeplink("deeplink")
}

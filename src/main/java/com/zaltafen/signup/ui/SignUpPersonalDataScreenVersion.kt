/*
 * Lists the two versions of the sign-up personal data screen.
 */
package com.zaltafen.signup.ui

enum class SignUpPersonalDataScreenVersion {
    V1,
    V2,
}

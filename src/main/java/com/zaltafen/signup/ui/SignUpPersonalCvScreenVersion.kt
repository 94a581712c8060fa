/*
 * Names two selectable versions of this screen, V1 and V2.
 */
package com.zaltafen.signup.ui

enum class SignUpPersonalCvScreenVersion {
    V1,
    V2
}

/*
 * Outcomes that the contract maps result codes to for the launching screen.
 */
package com.zaltafen.signup.ui.personalData

enum class SignUpPersonalDataResult {
    SignUpCompleted, SignUpCompletedWithPreferences, Cancel
}

/*
 * Outcome of the personal CV step, as parsed by the contract.
 */
package com.zaltafen.signup.ui.personalcv

enum class SignUpPersonalCvResponse {
    SignUpCompleted,
    SignUpCompletedWithPreferences,
    Cancel
}

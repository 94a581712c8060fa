package com.zaltafen.signup.ui.experience

/**
 * Outcomes the experience list contract reports back to its caller.
 */
enum class SignUpExperienceListResponse {
    SignUpCompleted, SignUpCompletedWithPreferences, Cancel
}

/*
 * Outcomes the preferences contract reports back to whoever launched sign-up preferences.
 */
package com.zaltafen.signup.ui.preferences

enum class SignUpPreferencesResult {
    SignUpCompleted,
    SignUpCompletedWithSearchPreferences,
    Cancel
}

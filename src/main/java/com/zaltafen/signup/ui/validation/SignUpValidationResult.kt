/*
 * The two outcomes a sign-up validation can return: completed, or completed with search
 * preferences.
 */
package com.zaltafen.signup.ui.validation

enum class SignUpValidationResult {
    SignUpCompleted,
    SignUpCompletedWithSearchPreferences
}

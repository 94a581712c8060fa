package com.zaltafen.signup.ui.createaccount.navigation

/**
 * Outcome the create-account screen returns to the caller.
 */
public enum class CreateAccountResult {
    /**
     * Triggered once sign up completes
     */
    SignUpCompleted,

    /**
     * Triggered once sign up with preferences completes
     */
    SignUpCompletedWithPreferences,

    /**
     * Triggered when sign up is cancelled
     */
    Cancel
}

package com.zaltafen.employmentstatus.ui

sealed interface EditEmploymentStatusResult {
    // Must not be 0 since 0 is the result code for a cancelled result
    data object Saved : EditEmploymentStatusResult {
        val resultCode: Int = 1
    }

    /**
     * Matches the default result code the platform reports when an activity finishes without
     * setting one.
     */
    data object Cancelled : EditEmploymentStatusResult {
        val resultCode: Int = 0
    }
}

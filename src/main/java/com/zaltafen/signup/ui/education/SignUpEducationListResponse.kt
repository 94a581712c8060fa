/*
 * Outcomes that SignUpEducationListContract.parseResult derives from result codes.
 */
package com.zaltafen.signup.ui.education

enum class SignUpEducationListResponse {
    SignUpCompleted,
    SignUpCompletedWithPreferences,
    Success,
    Cancel
}

/*
 * Carries error values for job titles and provinces, and hasErrors is true when either set is
 * non-empty.
 */
package com.zaltafen.signup.domain.preferences.model

data class SignUpPreferencesFormErrors(
    val jobTitles: Set<Any> = emptySet(),
    val provinces: Set<Any> = emptySet()
) {
    val hasErrors = jobTitles.isNotEmpty() || provinces.isNotEmpty()
}

/*
 * Declares storage for the set of experience IDs marked as alert-created.
 */
package com.zaltafen.signup.domain.experience.alert

interface SignUpExperienceAlertDataSource {
    val experienceAlertsCreated: Set<String>
    fun saveExperienceAlertCreated(experienceId: String)
}

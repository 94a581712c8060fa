/*
 * Remembers which experience ids already had an alert created, stored as a string set in
 * preferences; saving rewrites the whole set with the new id added.
 */
package com.zaltafen.signup.data.experience.alert

import com.zaltafen.signup.domain.experience.alert.SignUpExperienceAlertDataSource

class SignUpExperienceAlertDataSourceImpl(
    private val prefs: SignUpExperienceAlertsSharedPref
) : SignUpExperienceAlertDataSource {

    override fun saveExperienceAlertCreated(experienceId: String) {
        prefs.set((experienceAlertsCreated + experienceId).toMutableSet())
    }

    override val experienceAlertsCreated: Set<String>
        get() = prefs.get() ?: emptySet()
}

/*
 * Passes calls through three replaceable callbacks, each a no-op until a setter installs one.
 * Every trigger method forwards straight to whichever callback is current, and a later setter call
 * replaces the earlier one.
 */
package com.zaltafen.experience.skill.ui

class SaveSkillToExperiencesEventDelegate {
    private var onEnabledChanged: (Boolean) -> Unit = { }
    /**
     * Because this callback suspends, saveSkillToExperiences suspends until the installed handler
     * returns.
     */
    private var onSaveSkillToExperiencesRequested: suspend (String) -> Unit = {}
    private var onSaveSkillToExperiencesFinished: () -> Unit = {}

    fun setOnEnabledChanged(onEnabledChanged: (Boolean) -> Unit) {
        this.onEnabledChanged = onEnabledChanged
    }

    fun setOnSaveSkillToExperiencesRequested(onSaveSkillToExperiencesRequested: suspend (String) -> Unit) {
        this.onSaveSkillToExperiencesRequested = onSaveSkillToExperiencesRequested
    }

    fun setOnSaveSkillToExperiencesFinished(onSaveSkillToExperiencesFinished: () -> Unit) {
        this.onSaveSkillToExperiencesFinished = onSaveSkillToExperiencesFinished
    }


    fun setEnabled(enabled: Boolean) {
        onEnabledChanged(enabled)
    }

    suspend fun saveSkillToExperiences(skill: String) {
        onSaveSkillToExperiencesRequested(skill)
    }

    fun saveSkillToExperiencesFinished() {
        onSaveSkillToExperiencesFinished()
    }
}

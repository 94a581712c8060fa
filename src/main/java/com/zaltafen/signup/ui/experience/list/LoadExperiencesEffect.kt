/*
 * Exposes the view model's experience loading as a suspending run step.
 */
package com.zaltafen.signup.ui.experience.list

class LoadExperiencesEffect(
    private val viewModel: SignUpExperienceListViewModel
) {
    suspend fun run() {
        viewModel.loadExperiences()
    }
}

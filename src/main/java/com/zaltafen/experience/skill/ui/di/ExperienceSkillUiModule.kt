/*
 * Builds the Koin module for the save-skill-to-experiences screen. The view model takes its event
 * delegate and origin from the caller, while the use cases and string provider come from the
 * dependency graph.
 */
package com.zaltafen.experience.skill.ui.di

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesEventDelegate
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

public object ExperienceSkillUiModule {
    /**
     * Declaring invoke as an operator lets callers write ExperienceSkillUiModule(), and each call
     * builds a new Module.
     */
    public operator fun invoke(): Module = module {
        // Each request for the delegate creates a new instance, with its constructor arguments
        // resolved by Koin.
        factoryOf(::SaveSkillToExperiencesEventDelegate)
        // The event delegate and origin are supplied as parameters when the view model is requested
        viewModel { (eventDelegate: SaveSkillToExperiencesEventDelegate, eventOrigin: EventOrigin) ->
            SaveSkillToExperiencesViewModel(
                skillToExperiencesEventDelegate = eventDelegate,
                obtainExperiencesUseCase = get(),
                saveSkillToExperiencesUseCase = get(),
                stringProvider = get(),
                origin = eventOrigin
            )
        }
    }
}

/*
 * Registers the skill UI dependencies with Koin: one factory for EditSkillContract and three view
 * models. Two of the view models take runtime parameters from the caller, and every other
 * constructor argument is resolved by type from the Koin graph.
 */
package com.zaltafen.skill.ui.di

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.skill.ui.addskillsuggestion.AddSkillViewModel
import com.zaltafen.skill.ui.editcvskill.EditCvSkillParams
import com.zaltafen.skill.ui.editcvskill.EditCvSkillViewModel
import com.zaltafen.skill.ui.editcvskill.EditSkillContract
import com.zaltafen.skill.ui.skillsection.SkillSelectorViewModel

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object SkillUiModule {

    /**
     * Each call to SkillUiModule() builds a new module instance.
     */
    operator fun invoke() = module {

        // A factory makes a new EditSkillContract for each request.
        factory {
            EditSkillContract()
        }

        viewModel {
            SkillSelectorViewModel(get())
        }

        // The caller must pass EditCvSkillParams via parametersOf, and the seven get() calls fill
        // the rest by type.
        viewModel { (params: EditCvSkillParams) ->
            EditCvSkillViewModel(
                params,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        // Three positional parameters are required in this order, and name may be null; skillId
        // feeds skill and name feeds suggestionId.
        viewModel { (skillId: String, name: String?, eventOrigin: EventOrigin) ->
            AddSkillViewModel(
                skill = skillId,
                suggestionId = name,
                origin = eventOrigin,
                obtainSkillLevelsListUseCase = get(),
                saveCvSkillUseCase = get(),
                obtainCvUseCase = get(),
                acceptSkillSuggestionUseCase = get(),
                stringProvider = get(),
                eventTracker = get()
            )
        }
    }
}

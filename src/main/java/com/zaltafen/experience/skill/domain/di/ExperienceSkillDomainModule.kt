/*
 * Builds a Koin module that wires two experience use cases, with their data sources and event
 * tracker pulled from the container when requested.
 */
package com.zaltafen.experience.skill.domain.di

import com.zaltafen.experience.skill.domain.ObtainExperiencesUseCase
import com.zaltafen.experience.skill.domain.SaveSkillToExperiencesUseCase
import org.koin.dsl.module

object ExperienceSkillDomainModule {

    operator fun invoke() = module {
        // Factory definitions create a new use case each time one is injected, instead of sharing
        // a single instance.
        factory {
            ObtainExperiencesUseCase(
                cvDataSource = get(),
            )
        }
        factory {
            SaveSkillToExperiencesUseCase(
                experienceDataSource = get(),
                cvDataSource = get(),
                eventTracker = get(),
            )
        }
    }
}

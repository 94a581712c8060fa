/*
 * Gathers the experience skill domain and UI Koin modules into one list so they can be loaded
 * together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.experience.skill.domain.di.ExperienceSkillDomainModule
import com.zaltafen.experience.skill.ui.di.ExperienceSkillUiModule
import org.koin.core.module.Module

val experienceSkillModules: List<Module> = listOf(
    ExperienceSkillDomainModule(),
    ExperienceSkillUiModule()
)

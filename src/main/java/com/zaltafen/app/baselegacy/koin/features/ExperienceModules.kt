/*
 * Collects the experience domain, UI and data Koin modules into one list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.experience.data.di.ExperienceDataModule
import com.zaltafen.experience.domain.di.ExperienceDomainModule
import com.zaltafen.experience.ui.di.ExperienceUiModule
import org.koin.core.module.Module

/**
 * The explicit type argument makes this a List<Module>, whatever type each entry declares.
 */
val experienceModules = listOf<Module>(
    ExperienceDomainModule(),
    ExperienceUiModule(),
    ExperienceDataModule()
)

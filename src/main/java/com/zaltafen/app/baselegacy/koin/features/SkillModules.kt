/*
 * Collects the skill feature's UI, domain and data Koin modules into one list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.skill.ui.di.SkillDataModule
import com.zaltafen.skill.ui.di.SkillDomainModule
import com.zaltafen.skill.ui.di.SkillUiModule

val skillModules = listOf(SkillUiModule(), SkillDomainModule(), SkillDataModule())

/*
 * Builds the Koin module that registers the skill use cases and CvSkillValidator as factories, so
 * each injection gets a new instance whose constructor arguments Koin resolves from the graph.
 */
package com.zaltafen.skill.ui.di

import com.zaltafen.skill.domain.CvSkillValidator
import com.zaltafen.skill.domain.DeleteCvSkillUseCase
import com.zaltafen.skill.domain.ObtainSkillLevelsListUseCase
import com.zaltafen.skill.domain.SaveCvSkillUseCase
import com.zaltafen.skill.domain.SelectExperiencesToAddSkillUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object SkillDomainModule {

    /**
     * Each invoke builds a new Module instance.
     */
    operator fun invoke(): Module = module {
        factoryOf(::ObtainSkillLevelsListUseCase)
        factoryOf(::SaveCvSkillUseCase)
        factoryOf(::CvSkillValidator)
        factoryOf(::DeleteCvSkillUseCase)
        factoryOf(::SelectExperiencesToAddSkillUseCase)
    }
}

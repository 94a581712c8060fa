/*
 * Registers the apply use cases with Koin as factories, so every injection builds a fresh instance
 * whose constructor arguments Koin resolves from the graph.
 */
package com.zaltafen.apply.domain.di

import com.zaltafen.apply.domain.NotifyExternalApplicationUseCase
import com.zaltafen.apply.domain.ObtainApplicationInfoUseCase
import com.zaltafen.apply.domain.SaveDefaultCoverLetterUseCase
import com.zaltafen.apply.domain.SendApplicationUseCase
import com.zaltafen.apply.domain.ValidateApplicationAnswerUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ApplyDomainModule {

    /**
     * Being an operator invoke, ApplyDomainModule() builds a new Koin module on each call.
     */
    operator fun invoke() = module {

        factoryOf(::NotifyExternalApplicationUseCase)

        factoryOf(::SaveDefaultCoverLetterUseCase)

        factoryOf(::ObtainApplicationInfoUseCase)

        factoryOf(::ValidateApplicationAnswerUseCase)

        factoryOf(::SendApplicationUseCase)
    }
}

/*
 * Builds the Koin module that provides GetCvSeenUseCase.
 */
package com.zaltafen.cvseen.domain.di

import com.zaltafen.cvseen.domain.GetCvSeenUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object CvSeenDomainModule {

    operator fun invoke(): Module {
        return module {
            // factory creates a fresh use case on each request.
            factory {
                GetCvSeenUseCase(get())
            }
        }
    }
}

/*
 * Builds a Koin module that registers the cover letter validator and use cases as factories, so
 * each injection receives a new instance.
 */
package com.zaltafen.coverletter.domain.di

import com.zaltafen.coverletter.domain.CoverLetterDataSource
import com.zaltafen.coverletter.domain.DeleteCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.SaveCoverLetterUseCase
import com.zaltafen.coverletter.domain.validator.CoverLetterValidator
import org.koin.core.module.Module
import org.koin.dsl.module

object CoverLetterDomainModule {
    operator fun invoke(): Module = module {
        factory { CoverLetterValidator() }
        factory { ObtainCoverLettersUseCase(get()) }
        factory { ObtainCoverLetterUseCase(get()) }
        // The two get() calls resolve by type, in order the data source and the validator; the
        // data source has no binding in this module.
        factory { SaveCoverLetterUseCase(get(), get()) }
        factory { DeleteCoverLetterUseCase(get()) }
    }
}

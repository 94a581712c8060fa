/*
 * Registers the education domain's validators, use cases and mapper with Koin as factories, so
 * each injection builds a new instance and resolves its constructor arguments by type.
 */
package com.zaltafen.education.domain.di

import com.zaltafen.education.domain.EditEducationValidator
import com.zaltafen.education.domain.EducationMapper
import com.zaltafen.education.domain.datasource.EducationDataSource
import com.zaltafen.education.domain.field.EducationValidator
import com.zaltafen.education.domain.field.legacy.EducationValidatorLegacy
import com.zaltafen.education.domain.usecase.DeleteEducationUseCase
import com.zaltafen.education.domain.usecase.EditEducationUseCase
import com.zaltafen.education.domain.usecase.ObtainAvailableCourseForEducationLevelUseCase
import com.zaltafen.education.domain.usecase.ObtainCoursesUseCase
import com.zaltafen.education.domain.usecase.ObtainEditCvEducationFormUseCase
import com.zaltafen.education.domain.usecase.SaveEducationUseCase
import com.squareup.otto.Bus
import org.koin.dsl.module

object EducationDomainModule {

    /**
     * The invoke operator lets callers write EducationDomainModule() and get a newly built module
     * on each call.
     */
    operator fun invoke() = module {

        // Koin fails at runtime if no Bus definition is loaded.
        factory { EducationValidatorLegacy(get<Bus>()) }
        factory { EducationValidator() }
        factory { EditEducationValidator() }

        factory { ObtainCoursesUseCase(get(), get()) }
        factory { ObtainAvailableCourseForEducationLevelUseCase(get(), get(), get()) }
        // The second argument is pinned to EducationDataSource, while the other get() calls infer
        // their types from the constructor parameters.
        factory { ObtainEditCvEducationFormUseCase(get(), get<EducationDataSource>(), get()) }
        factory { SaveEducationUseCase(get(), get(), get()) }
        factory { EditEducationUseCase(get(), get(), get(), get()) }
        factory { DeleteEducationUseCase(get(), get()) }

        factory { EducationMapper() }
    }
}

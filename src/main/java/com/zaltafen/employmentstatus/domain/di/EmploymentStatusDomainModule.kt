/*
 * Declares the Koin bindings for the employment status domain layer, registering three use cases
 * and their validator as factories, so each request builds a new instance. The data sources are
 * resolved with get(), so they must be bound in some other loaded module or resolution fails.
 */
package com.zaltafen.employmentstatus.domain.di

import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.employmentstatus.domain.EditEmploymentStatusUseCase
import com.zaltafen.employmentstatus.domain.EmploymentStatusDataSource
import com.zaltafen.employmentstatus.domain.EmploymentStatusValidator
import com.zaltafen.employmentstatus.domain.ObtainEmploymentStatusFormItemsUseCase
import com.zaltafen.employmentstatus.domain.ObtainEmploymentStatusUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object EmploymentStatusDomainModule {

    /**
     * The invoke operator lets callers write EmploymentStatusDomainModule(), and each call builds
     * a new Module.
     */
    operator fun invoke(): Module =
        module {
            factory {
                ObtainEmploymentStatusUseCase(
                    get<EmploymentStatusDataSource>(),
                )
            }

            factory {
                ObtainEmploymentStatusFormItemsUseCase(
                    get<DictionaryDataSource>(),
                )
            }

            factory {
                EditEmploymentStatusUseCase(
                    get<EmploymentStatusDataSource>(),
                    get<EmploymentStatusValidator>(),
                )
            }

            factory { EmploymentStatusValidator() }
        }
}

/*
 * Builds a PrefetchDictionariesUseCase from an executor, an error handler and a
 * DictionaryDataSource, all resolved by explicit type from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.dictionary.domain.usecase.PrefetchDictionariesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrefetchDictionariesUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): PrefetchDictionariesUseCase {
        // The arguments are positional in the order executor, error handler, data source. That
        // order must match the constructor, because the explicit types would otherwise fail to
        // compile against it.
        return PrefetchDictionariesUseCase(
            scope.get<UseCaseExecutor>(),
            scope.get<DomainErrorHandler>(),
            scope.get<DictionaryDataSource>()
        )
    }
}

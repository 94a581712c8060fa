/*
 * Builds a LoginUseCase from six dependencies resolved from a Koin scope, with the login and
 * candidate data sources passed first.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.cachedb.CacheDataSource
import com.zaltafen.app.base.utils.AppsFlyerWrapper
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.consent.domain.usecase.ObtainConsentsUseCase
import com.zaltafen.app.login.datasource.LoginDataSource
import com.zaltafen.app.login.domain.usecase.LoginUseCase
import com.zaltafen.app.tagging.sealed.AttributeTracker
import com.zaltafen.app.tagging.sealed.ConsentsTrackedPreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): LoginUseCase {
        // Only the first two arguments name their type. The other four are inferred from the
        // constructor's third to sixth parameters, so reordering those parameters changes which
        // Koin definitions are looked up. A parameter type with no definition fails when this
        // runs.
        return LoginUseCase(
            scope.get<LoginDataSource>(),
            scope.get<CandidateDataSource>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

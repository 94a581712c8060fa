/*
 * Builds a SignupExperiencesUseCase for Koin from seven dependencies resolved by explicit type in
 * the requesting scope: executor, signup experiences and CV data sources, session, error handler,
 * preferences agent and validator. The definition parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource
import com.zaltafen.app.signupexperiences.domain.SignupExperiencesValidator
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesUseCase
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupExperiencesUseCaseDefinition : Function2<Scope, DefinitionParameters, SignupExperiencesUseCase> {

    /**
     * Every lookup names its type, so a dependency without a Koin definition fails at this call,
     * and reordering arguments of different types fails to compile.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupExperiencesUseCase {
        return SignupExperiencesUseCase(
            scope.get<UseCaseExecutor>(),
            scope.get<SignupExperiencesDataSource>(),
            scope.get<ObtainCVDataSource>(),
            scope.get<Session>(),
            scope.get<DomainErrorHandler>(),
            scope.get<SignupPreferencesAgent>(),
            scope.get<SignupExperiencesValidator>()
        )
    }
}

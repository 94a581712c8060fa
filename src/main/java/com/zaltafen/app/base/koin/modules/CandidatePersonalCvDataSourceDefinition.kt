/*
 * Koin definition that builds a CandidatePersonalCvDataSourceImpl from two dependencies resolved
 * from the scope, ignoring the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.personalcv.data.CandidatePersonalCvDataSourceImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidatePersonalCvDataSourceDefinition :
        Function2<Scope, DefinitionParameters, CandidatePersonalCvDataSourceImpl> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): CandidatePersonalCvDataSourceImpl {
        // Each get() takes its type from the matching constructor parameter, and throws if Koin
        // has no definition for it.
        return CandidatePersonalCvDataSourceImpl(scope.get(), scope.get())
    }
}

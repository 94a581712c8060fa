/*
 * Creates a GetCvSeenUseCase for Koin from one dependency resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvseen.domain.usecase.GetCvSeenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetCvSeenFactory : (Scope, DefinitionParameters) -> GetCvSeenUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCvSeenUseCase {
        // If no definition exists for that type, Koin throws here.
        return GetCvSeenUseCase(scope.get())
    }
}

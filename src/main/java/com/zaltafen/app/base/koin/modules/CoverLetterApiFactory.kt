/*
 * Koin definition function producing a CoverLetterApi from one dependency resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApi
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object CoverLetterApiFactory : Function2<Scope, DefinitionParameters, CoverLetterApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoverLetterApi {
        // get has no explicit type argument, so Kotlin infers it from the CoverLetterApi
        // constructor parameter.
        return CoverLetterApi(scope.get())
    }
}

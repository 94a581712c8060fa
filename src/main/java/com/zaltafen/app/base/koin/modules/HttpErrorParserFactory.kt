/*
 * Supplies Koin with a new HttpErrorParser from its no-argument constructor; the Retrofit1 and
 * Retrofit2 error parser factories both resolve HttpErrorParser from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.HttpErrorParser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object HttpErrorParserFactory : Function2<Scope, DefinitionParameters, HttpErrorParser> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HttpErrorParser {
        return HttpErrorParser()
    }
}

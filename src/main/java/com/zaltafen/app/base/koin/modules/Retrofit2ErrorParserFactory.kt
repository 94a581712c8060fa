/*
 * Builds a Retrofit2ErrorParser for Koin from the HttpErrorParser and the Gson instance in the
 * scope, so it needs a Gson definition that the Retrofit 1 parser does not.
 */
package com.zaltafen.app.base.koin.modules

import com.google.gson.Gson
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.HttpErrorParser
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.Retrofit2ErrorParser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object Retrofit2ErrorParserFactory : Function2<Scope, DefinitionParameters, Retrofit2ErrorParser> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit2ErrorParser {
        return Retrofit2ErrorParser(scope.get<HttpErrorParser>(), scope.get<Gson>())
    }
}

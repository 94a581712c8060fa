/*
 * Creates a Retrofit1ErrorParser for Koin from the scope's HttpErrorParser and
 * FirebaseAnalyticsWrapper; both are looked up on every invocation, and a missing definition for
 * either makes resolution throw.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.HttpErrorParser
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.Retrofit1ErrorParser
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object Retrofit1ErrorParserFactory : Function2<Scope, DefinitionParameters, Retrofit1ErrorParser> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit1ErrorParser {
        return Retrofit1ErrorParser(scope.get<HttpErrorParser>(), scope.get<FirebaseAnalyticsWrapper>())
    }
}

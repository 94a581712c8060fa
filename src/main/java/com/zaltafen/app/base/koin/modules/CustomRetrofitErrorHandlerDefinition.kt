/*
 * Creates the CustomRetrofitErrorHandler for Koin and gives it the Retrofit1ErrorParser found in
 * the requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.CustomRetrofitErrorHandler
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.Retrofit1ErrorParser
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CustomRetrofitErrorHandlerDefinition : Function2<Scope, DefinitionParameters, CustomRetrofitErrorHandler> {
    /**
     * Each call constructs a new handler and looks the parser up again. Whether instances are
     * shared depends on how Koin registers this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CustomRetrofitErrorHandler {
        return CustomRetrofitErrorHandler(scope.get(Retrofit1ErrorParser::class))
    }
}

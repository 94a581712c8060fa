/*
 * Builds LectivaApiRetrofit from an OkHttpClient and a CustomRetrofitErrorHandler, both resolved
 * from the Koin scope, instead of from RestApi.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.CustomRetrofitErrorHandler
import com.zaltafen.app.trainingads.datasource.api.retrofit.LectivaApiRetrofit
import kotlin.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LectivaApiDefinition : Function2<Scope, DefinitionParameters, LectivaApiRetrofit> {
    /**
     * Arguments are resolved left to right: the client first, then the error handler. The
     * handler's own definition in turn needs a Retrofit1ErrorParser.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LectivaApiRetrofit {
        return LectivaApiRetrofit(
            scope.get(OkHttpClient::class),
            scope.get(CustomRetrofitErrorHandler::class)
        )
    }
}

/*
 * Koin definition that wraps the RestApi from the scope in a DictionaryApi.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.dictionary.datasource.api.DictionaryApi
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DictionaryApiDefinition : Function2<Scope, DefinitionParameters, DictionaryApi> {
    /**
     * The lookup uses the RestApi class as its key, so Koin throws here if no RestApi definition
     * is available.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DictionaryApi {
        return DictionaryApi(scope.get(RestApi::class))
    }
}

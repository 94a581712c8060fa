/*
 * Koin definition that creates an ApiDownInterceptor, pulling its one constructor argument from
 * the scope by type; definition parameters go unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiDownInterceptorFactory : Function2<Scope, DefinitionParameters, ApiDownInterceptor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiDownInterceptor =
        ApiDownInterceptor(scope.get())
}

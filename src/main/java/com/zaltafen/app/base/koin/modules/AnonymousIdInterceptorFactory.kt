/*
 * Koin definition that builds an AnonymousIdInterceptor, resolving its single constructor
 * dependency from the scope by the parameter's declared type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.interceptor.AnonymousIdInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnonymousIdInterceptorFactory : Function2<Scope, DefinitionParameters, AnonymousIdInterceptor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AnonymousIdInterceptor =
        AnonymousIdInterceptor(scope.get())
}

/*
 * Koin definition that builds a UserAgentInterceptor from the Android context registered with
 * Koin.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.UserAgentInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserAgentInterceptorFactory : Function2<Scope, DefinitionParameters, UserAgentInterceptor> {
    /**
     * androidContext() needs a context to have been registered at Koin startup, otherwise building
     * this interceptor fails.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UserAgentInterceptor =
        UserAgentInterceptor(scope.androidContext())
}

/*
 * Koin definition that builds an AppVersionInterceptor around a fresh AppVersionProviderImpl,
 * which is made from the Android context registered with Koin rather than resolved as a
 * dependency.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.application.AppVersionProviderImpl
import com.zaltafen.base.network.interceptor.AppVersionInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppVersionInterceptorFactory : Function2<Scope, DefinitionParameters, AppVersionInterceptor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AppVersionInterceptor =
        AppVersionInterceptor(AppVersionProviderImpl(scope.androidContext()))
}

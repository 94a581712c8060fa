/*
 * Assembles InAppUpdateWrapper for Koin, resolving each of its five named constructor arguments
 * from the scope by the parameter's declared type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.appupdate.InAppUpdateWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InAppUpdateWrapperDefinition : Function2<Scope, DefinitionParameters, InAppUpdateWrapper> {

    override fun invoke(scope: Scope, params: DefinitionParameters): InAppUpdateWrapper {
        // Named arguments keep each resolved value bound to the right parameter regardless of
        // constructor order.
        return InAppUpdateWrapper(
            appUpdateManager = scope.get(),
            updateTypeCalculator = scope.get(),
            inAppUpdateFeatureFlag = scope.get(),
            appVersion = scope.get(),
            eventTracker = scope.get()
        )
    }
}

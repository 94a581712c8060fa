/*
 * Koin definition that creates a HymNavigationDelegateImpl from a ComponentCallbacks and a
 * CvContract resolved from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks

import com.zaltafen.app.navigation.HymNavigationDelegateImpl
import com.zaltafen.cv.ui.CvContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HymNavigationDelegateImplDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both values are resolved by type, so whatever the scope binds to ComponentCallbacks and
        // CvContract is passed in.
        return HymNavigationDelegateImpl(
            scope.get<ComponentCallbacks>(),
            scope.get<CvContract>()
        )
    }
}

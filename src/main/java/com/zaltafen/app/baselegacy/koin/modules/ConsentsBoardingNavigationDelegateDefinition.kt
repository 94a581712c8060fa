/*
 * Creates a ConsentsBoardingNavigationDelegateImpl when Koin asks for it, resolving the caller and
 * two contracts from the given Scope and passing them to the constructor in that positional order.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks
import com.zaltafen.app.navigation.ConsentsBoardingNavigationDelegateImpl
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.settings.ui.SettingsContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentsBoardingNavigationDelegateDefinition :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // If any of these three types has no binding in the scope, Koin throws here and nothing is
        // built.
        val caller = scope.get<ComponentCallbacks>()
        val browserContract = scope.get<BrowserActivityContract>()
        val settingsContract = scope.get<SettingsContract>()
        return ConsentsBoardingNavigationDelegateImpl(
            caller,
            browserContract,
            settingsContract
        )
    }
}

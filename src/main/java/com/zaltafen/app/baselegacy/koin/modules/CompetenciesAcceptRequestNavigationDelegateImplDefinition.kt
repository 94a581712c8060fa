/*
 * Koin definition that creates a CompetenciesAcceptRequestNavigationDelegateImpl from a
 * ComponentActivity and two navigation contracts, all resolved from the calling scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity

import com.zaltafen.app.navigation.CompetenciesAcceptRequestNavigationDelegateImpl
import com.zaltafen.applications.ui.detail.ApplicationDetailContract
import com.zaltafen.competencies.ui.navigation.CompetenciesContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CompetenciesAcceptRequestNavigationDelegateImplDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Resolution fails unless the scope can supply a ComponentActivity; the arguments are
        // positional and must keep the constructor's order.
        return CompetenciesAcceptRequestNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<CompetenciesContract>(),
            scope.get<ApplicationDetailContract>()
        )
    }
}

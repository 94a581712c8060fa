/*
 * Koin definition that creates a QmvNavigationDelegateImpl from a ComponentCallbacks plus CV,
 * company-profile and browser contracts, all resolved from the calling scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks

import com.zaltafen.app.navigation.QmvNavigationDelegateImpl
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.cv.ui.CvContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QmvNavigationDelegateImplDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments are positional, so keep the constructor's order; one missing type makes Koin
        // fail the whole resolution.
        return QmvNavigationDelegateImpl(
            scope.get<ComponentCallbacks>(),
            scope.get<CvContract>(),
            scope.get<CompanyProfileContract>(),
            scope.get<BrowserActivityContract>()
        )
    }
}

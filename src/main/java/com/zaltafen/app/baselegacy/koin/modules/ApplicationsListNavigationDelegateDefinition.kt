/*
 * Assembles the applications list navigation delegate from six scope lookups. These are the
 * ComponentCallbacks host, the hidden applications, application detail, login and browser
 * contracts, and an offer list navigation delegate.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks
import com.zaltafen.app.navigation.ApplicationsListNavigationDelegateImpl
import com.zaltafen.applications.ui.detail.ApplicationDetailContract
import com.zaltafen.applications.ui.navigation.HiddenApplicationsContract
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationsListNavigationDelegateDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * The offer list delegate is itself resolved from the scope, so its own definition must be
     * visible here. If that lookup or any other fails, Koin throws and no applications list
     * delegate exists.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        ApplicationsListNavigationDelegateImpl(
            componentCallbacks = scope.get<ComponentCallbacks>(),
            hiddenApplicationsContract = scope.get<HiddenApplicationsContract>(),
            applicationDetailContract = scope.get<ApplicationDetailContract>(),
            loginContract = scope.get<LoginActivityResultContract>(),
            browserActivityContract = scope.get<BrowserActivityContract>(),
            offerListNavigationDelegate = scope.get<OfferListNavigationDelegate>()
        )
}

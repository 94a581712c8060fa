/*
 * Koin definition that assembles a SettingsNavigationDelegateImpl from a ComponentActivity, a
 * ConsentsManager and eight screen contracts, each resolved from the calling scope by type.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.app.navigation.LaunchAppContract
import com.zaltafen.app.navigation.SettingsNavigationDelegateImpl
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.changeemail.ui.ChangeEmailContract
import com.zaltafen.communication.ui.CommunicationCenterContract
import com.zaltafen.consents.ui.navigation.UpdateConsentContract
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountActivityContract
import com.zaltafen.help.ui.HelpContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsNavigationDelegateImplDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments are positional and must follow the constructor's order. LaunchAppContract and
        // BrowserActivityContract can be built by LaunchAppContractDefinition and
        // BrowserActivityContractDefinition, which pull an IntentFactory and a Context in turn, so
        // those must be resolvable as well or Koin throws while building this delegate.
        return SettingsNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<AlertsActivityContract>(),
            scope.get<CommunicationCenterContract>(),
            scope.get<ConsentsManager>(),
            scope.get<UpdateConsentContract>(),
            scope.get<ChangeEmailContract>(),
            scope.get<DeleteAccountActivityContract>(),
            scope.get<LaunchAppContract>(),
            scope.get<BrowserActivityContract>(),
            scope.get<HelpContract>()
        )
    }
}

/*
 * Creates a NavigationPresenter for Koin. The view is taken as the single runtime parameter. The
 * remaining nine collaborators are resolved from the scope, each bound to a named constructor
 * parameter.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessDataSource
import com.zaltafen.app.applications.domain.usecase.ObtainUpdatedApplicationsCountUseCase
import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.consent.ShouldOpenConsentsBoardingPreference
import com.zaltafen.app.consentlogin.domain.usecase.ShouldAskConsentLoginUseCase
import com.zaltafen.app.offerlist.datasource.UnreadNewsDataSource
import com.zaltafen.app.offerlist.view.presenter.NavigationPresenter
import com.zaltafen.app.validateemail.domain.usecase.ShouldValidateEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object NavigationPresenterDefinition : Function2<Scope, DefinitionParameters, NavigationPresenter> {
   override fun invoke(scope: Scope, params: DefinitionParameters): NavigationPresenter {
      // The view is the only positional argument. The nine named arguments match constructor
      // parameters by name, so their order here is free, but each name must exist on the
      // constructor. Each untyped get resolves the type declared for that named parameter.
      return NavigationPresenter(
         params.component1<NavigationPresenter.View>(),
         clock = scope.get(),
         traceAppUsageUseCase = scope.get(),
         unreadNewsDataSource = scope.get(),
         applicationsListAccessLegacyDataSource = scope.get(),
         obtainLoggedUserConsentsRequestUseCase = scope.get(),
         obtainOriginUseCase = scope.get(),
         shouldValidateEmail = scope.get(),
         obtainHomeNotificationsUseCase = scope.get(),
         trackAppNotificationsUseCase = scope.get()
      )
   }
}

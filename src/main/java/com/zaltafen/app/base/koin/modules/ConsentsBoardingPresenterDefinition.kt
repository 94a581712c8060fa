/*
 * Creates a ConsentsBoardingPresenter for Koin. The view comes from the first definition
 * parameter, and the other seven dependencies are resolved from the scope by their inferred
 * constructor types.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint
import com.zaltafen.app.consent.ShouldOpenConsentsBoardingPreference
import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import com.zaltafen.app.consent.domain.usecase.ObtainConsentsUseCase
import com.zaltafen.app.consent.view.boarding.ConsentsBoardingPresenter
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object ConsentsBoardingPresenterDefinition : Function2<Scope, DefinitionParameters, ConsentsBoardingPresenter> {
   override fun invoke(scope: Scope, params: DefinitionParameters): ConsentsBoardingPresenter {
      // The four unnamed gets fill the constructor's leading parameters by position. The named
      // arguments bind by name, so only the positional ones depend on their order in this list.
      return ConsentsBoardingPresenter(
         params.component1<ConsentsBoardingPresenter.View>(),
         scope.get(),
         scope.get(),
         scope.get(),
         scope.get(),
         consentsUriBuilder = scope.get(),
         eventTracker = scope.get(),
         consentsViewMapper = scope.get()
      )
   }
}

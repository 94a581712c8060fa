/*
 * Koin definition that wires RequestSegmentedAdvertisingPresenter from one call parameter and two
 * scope lookups.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import com.zaltafen.app.requestsegmentedadvertising.view.controller.RequestSegmentedAdvertisingPresenter
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object RequestSegmentedAdvertisingPresenterDefinition : Function2<Scope, DefinitionParameters, RequestSegmentedAdvertisingPresenter> {
   /**
    * The view is the only caller-supplied value. The edit-consents use case and tracker resolve
    * from the scope with null qualifiers.
    */
   override fun invoke(scope: Scope, params: DefinitionParameters): RequestSegmentedAdvertisingPresenter {
      // Arguments are positional. The last lookup has no type argument, so its type follows the
      // constructor's third parameter. The view is read with component1, which fails at resolution
      // if the caller passed none.
      return RequestSegmentedAdvertisingPresenter(
         params.component1<RequestSegmentedAdvertisingPresenter.View>(),
         scope.get<EditConsentsUseCase>(null, null),
         scope.get()
      )
   }
}

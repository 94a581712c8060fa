/*
 * Creates a SegmentedAdvertisingSettingPresenter for Koin. It takes the view and a Boolean from
 * the caller, then adds an EditConsentsUseCase and one more dependency from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import com.zaltafen.app.segmentedadvertising.view.controller.SegmentedAdvertisingSettingPresenter
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object SegmentedAdvertisingSettingPresenterDefinition : Function2<Scope, DefinitionParameters, SegmentedAdvertisingSettingPresenter> {
   override fun invoke(scope: Scope, params: DefinitionParameters): SegmentedAdvertisingSettingPresenter {
      // The Boolean is read from the second parameter slot. A caller that omits it, or passes a
      // different type there, cannot build the presenter.
      return SegmentedAdvertisingSettingPresenter(
         params.component1<SegmentedAdvertisingSettingPresenter.View>(),
         params.component2<Boolean>(),
         scope.get<EditConsentsUseCase>(null, null),
         scope.get()
      )
   }
}

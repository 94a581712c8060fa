/*
 * Creates an ApplyPersonalCvPresenter for Koin from two caller-supplied values and seven scope
 * lookups. The view is taken from the first DefinitionParameters slot and a String from the
 * second. Both are read by position and cast, so the caller must pass them in that order.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvCountForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvForApplicationUseCase
import com.zaltafen.app.apply.view.controller.ApplyPersonalCvPresenter
import com.zaltafen.app.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object ApplyPersonalCvPresenterDefinition : Function2<Scope, DefinitionParameters, ApplyPersonalCvPresenter> {
   override fun invoke(scope: Scope, params: DefinitionParameters): ApplyPersonalCvPresenter {
      // Each untyped get infers its type from the constructor parameter in the same position.
      // Reordering these arguments therefore changes which binding each slot receives. A null
      // qualifier and null parameters resolve the default, unqualified binding.
      return ApplyPersonalCvPresenter(
         params.component1<ApplyPersonalCvPresenter.View>(),
         params.component2<String>(),
         scope.get(),
         scope.get(),
         scope.get(),
         scope.get<SelectPersonalCvForApplicationUseCase>(null, null),
         scope.get(),
         scope.get<SelectPersonalCvCountForApplicationUseCase>(null, null),
         scope.get()
      )
   }
}

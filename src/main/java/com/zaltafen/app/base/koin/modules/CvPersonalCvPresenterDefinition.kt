/*
 * Creates a CvPersonalCvPresenter for Koin. The view is the single runtime parameter. The get,
 * upload, download and delete personal CV use cases and an EventTracker are each looked up from
 * the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cv.view.controller.CvPersonalCvPresenter
import com.zaltafen.app.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object CvPersonalCvPresenterDefinition : Function2<Scope, DefinitionParameters, CvPersonalCvPresenter> {
   override fun invoke(scope: Scope, params: DefinitionParameters): CvPersonalCvPresenter {
      // Every dependency names its type explicitly, so each lookup asks the scope for exactly that
      // class with no qualifier. The constructor must still accept these values in this positional
      // order.
      return CvPersonalCvPresenter(
         params.component1<CvPersonalCvPresenter.View>(),
         scope.get<GetCandidatePersonalCvUseCase>(null, null),
         scope.get<UploadCandidatePersonalCvUseCase>(null, null),
         scope.get<DownloadCandidatePersonalCvUseCase>(null, null),
         scope.get<DeleteCandidatePersonalCvUseCase>(null, null),
         scope.get<EventTracker>(null, null)
      )
   }
}

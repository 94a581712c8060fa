/*
 * Creates an ExperienceCompanyNormalizationPresenter for Koin. The view and a NormalizationParams
 * come from the caller's definition parameters, in that order. The view mapper, the obtain and
 * save normalization use cases and one further dependency are fetched from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.normalization.domain.ObtainExperienceCompanyNormalizationUseCase
import com.zaltafen.app.normalization.domain.SaveExperienceNormalizationUseCase
import com.zaltafen.app.normalization.view.ExperienceCompanyNormalizationPresenter
import com.zaltafen.app.normalization.view.ExperienceCompanyNormalizationViewMapper
import com.zaltafen.app.normalization.view.NormalizationParams
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object ExperienceCompanyNormalizationPresenterDefinition : Function2<Scope, DefinitionParameters, ExperienceCompanyNormalizationPresenter> {
   override fun invoke(scope: Scope, params: DefinitionParameters): ExperienceCompanyNormalizationPresenter {
      // The final untyped get takes its type from the constructor's last parameter. The
      // EventTracker import suggests that type, but only the constructor signature decides it.
      return ExperienceCompanyNormalizationPresenter(
         params.component1<ExperienceCompanyNormalizationPresenter.View>(),
         params.component2<NormalizationParams>(),
         scope.get<ExperienceCompanyNormalizationViewMapper>(null, null),
         scope.get<ObtainExperienceCompanyNormalizationUseCase>(null, null),
         scope.get<SaveExperienceNormalizationUseCase>(null, null),
         scope.get()
      )
   }
}

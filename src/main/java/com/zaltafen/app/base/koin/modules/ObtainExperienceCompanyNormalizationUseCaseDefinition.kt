/*
 * Creates ObtainExperienceCompanyNormalizationUseCase for Koin from two data sources resolved out
 * of the given scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.normalization.domain.ObtainExperienceCompanyNormalizationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainExperienceCompanyNormalizationUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainExperienceCompanyNormalizationUseCase> {
    /**
     * CandidateDataSource and CvExperienceDataSource are looked up by class with no qualifier, so
     * whichever unqualified definition the scope holds for each is injected.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainExperienceCompanyNormalizationUseCase = ObtainExperienceCompanyNormalizationUseCase(
        scope.get(CandidateDataSource::class, null, null),
        scope.get(CvExperienceDataSource::class, null, null)
    )
}

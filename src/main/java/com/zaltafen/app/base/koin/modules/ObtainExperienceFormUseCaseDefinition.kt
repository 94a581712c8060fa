/*
 * Assembles ObtainExperienceFormUseCase for Koin by resolving five collaborators from the scope:
 * the dictionary, CV and experience data sources, a SalaryRangeMinMaxCalculator and a
 * DateTimeParser. Koin calls invoke with a Scope and DefinitionParameters and receives the
 * finished use case.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.DateTimeParser
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceFormUseCase
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainExperienceFormUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainExperienceFormUseCase> {
    /**
     * Kotlin evaluates these arguments left to right, so a missing definition for an earlier type
     * is reported before the later types are looked up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainExperienceFormUseCase = ObtainExperienceFormUseCase(
        scope.get(DictionaryDataSource::class, null, null),
        scope.get(ObtainCVDataSource::class, null, null),
        scope.get(CvExperienceDataSource::class, null, null),
        scope.get(SalaryRangeMinMaxCalculator::class, null, null),
        scope.get(DateTimeParser::class, null, null)
    )
}

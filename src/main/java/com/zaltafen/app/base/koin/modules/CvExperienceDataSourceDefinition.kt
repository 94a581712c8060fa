/*
 * Assembles the data source for editing CV experience entries. Besides its API and mapper, it
 * takes the dictionary and curriculums data sources from the Koin scope, so all four must be
 * resolvable when this definition is first invoked.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi
import com.zaltafen.app.cvedit.experience.datasource.impl.CvExperienceDataSourceFromApi
import com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvExperienceDataSourceDefinition :
    Function2<Scope, DefinitionParameters, CvExperienceDataSourceFromApi> {
    /**
     * Each call to get names its type explicitly. If any one cannot be resolved, Koin throws and
     * the data source is never constructed.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CvExperienceDataSourceFromApi = CvExperienceDataSourceFromApi(
        api = scope.get<CvExperienceApi>(),
        mapper = scope.get<EditCvExperienceMapper>(),
        dictionaryDataSource = scope.get<DictionaryDataSource>(),
        curriculumsDataSource = scope.get<CurriculumsDataSource>()
    )
}

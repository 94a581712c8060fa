/*
 * Creates the data source for editing a CV's personal data from an API and a mapper taken from the
 * Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.datasource.api.CvPersonalDataApi
import com.zaltafen.app.cvedit.personaldata.datasource.impl.CvPersonalDataDataSourceFromApi
import com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvPersonalDataDataSourceDefinition :
    Function2<Scope, DefinitionParameters, CvPersonalDataDataSourceFromApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CvPersonalDataDataSourceFromApi {
        // Both arguments are passed by name, so reordering the constructor's parameters would not
        // change which value goes where.
        return CvPersonalDataDataSourceFromApi(
            api = scope.get<CvPersonalDataApi>(),
            mapper = scope.get<EditCVPersonalDataMapper>()
        )
    }
}

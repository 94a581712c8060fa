/*
 * Builds an EditCvPersonalDataViewMapper, fetching its single dependency from the scope by type;
 * creation fails if Koin has no matching definition.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.view.mapper.EditCvPersonalDataViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val EditCvPersonalDataViewMapperDefinition: Scope.(DefinitionParameters) -> EditCvPersonalDataViewMapper =
    {
        EditCvPersonalDataViewMapper(
            get()
        )
    }

/*
 * Creates the sign-up experiences data source and passes it two dependencies resolved from the
 * Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signupexperiences.datasource.api.SignupExperiencesApi
import com.zaltafen.app.signupexperiences.datasource.impl.SignupExperiencesDataSourceFromApi
import com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupExperiencesDataSourceDefinition :
    Function2<Scope, DefinitionParameters, SignupExperiencesDataSourceFromApi> {
    /**
     * Both arguments are positional calls to get whose types come from the matching constructor
     * parameters. The definition parameters go unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SignupExperiencesDataSourceFromApi = SignupExperiencesDataSourceFromApi(
        scope.get(),
        scope.get()
    )
}

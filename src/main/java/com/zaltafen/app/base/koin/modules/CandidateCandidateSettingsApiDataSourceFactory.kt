/*
 * Builds a CandidateCandidateSettingsApiDataSource for Koin from two dependencies resolved out of
 * the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.settings.data.CandidateCandidateSettingsApiDataSource
import com.zaltafen.app.settings.data.CandidateSettingsApiMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateCandidateSettingsApiDataSourceFactory : (Scope, DefinitionParameters) -> CandidateCandidateSettingsApiDataSource {
    /**
     * The untyped scope.get() takes its type from the constructor parameter it fills, so changing
     * that parameter's type silently changes which binding Koin must supply.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CandidateCandidateSettingsApiDataSource(
        scope.get(),
        scope.get<CandidateSettingsApiMapper>()
    )
}

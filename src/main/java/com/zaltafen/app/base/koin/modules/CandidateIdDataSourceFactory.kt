/*
 * Creates the candidate ID store backed by shared preferences, using the AuthorizePreferences file
 * instead of the default one, the same file the OAuth authorization store receives.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences

import com.zaltafen.app.candidate.datasource.impl.CandidateIdDataSourceFromPrefs


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateIdDataSourceFactory : Function2<Scope, DefinitionParameters, CandidateIdDataSourceFromPrefs> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CandidateIdDataSourceFromPrefs(scope.get<SharedPreferences>(PreferenceQualifier.AuthorizePreferences))
}

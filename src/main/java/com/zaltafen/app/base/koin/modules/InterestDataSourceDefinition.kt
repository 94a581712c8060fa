/*
 * Builds the interest data source over the SharedPreferences instance registered under the
 * CvPreferences qualifier, not the default one used by the applications list source.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences
import com.zaltafen.app.signuppreferences.datasource.impl.InterestDataSourceFromSharedPrefs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InterestDataSourceDefinition :
    (Scope, DefinitionParameters) -> InterestDataSourceFromSharedPrefs {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = InterestDataSourceFromSharedPrefs(scope.get<SharedPreferences>(PreferenceQualifier.CvPreferences))
}

/*
 * Builds a SearchOrderDataSourceFromPreferences for Koin, backed by the SharedPreferences binding
 * registered under the default-preferences qualifier.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences
import com.zaltafen.app.offerlist.datasource.impl.SearchOrderDataSourceFromPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchOrderDataSourceFromPreferencesFactory : (Scope, DefinitionParameters) -> SearchOrderDataSourceFromPreferences {
    /**
     * Without the qualifier, Koin would look for an unqualified SharedPreferences definition
     * instead.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = SearchOrderDataSourceFromPreferences(
        scope.get<SharedPreferences>(PreferenceQualifier.DefaultPreferences)
    )
}

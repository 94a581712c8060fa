/*
 * Builds the country data source that keeps its state in SharedPreferences. It also takes a
 * country listener from the same Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences
import com.zaltafen.app.base.datasource.api.oauth.CountryListener
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.CountryDataSourceSharedPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountryDataSourceDefinition :
    Function2<Scope, DefinitionParameters, CountryDataSourceSharedPreferences> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CountryDataSourceSharedPreferences {
        // The CountryPreferences qualifier selects one specific SharedPreferences binding. Without
        // it, Koin would look for a different, unqualified SharedPreferences instance.
        return CountryDataSourceSharedPreferences(
            preferences = scope.get<SharedPreferences>(PreferenceQualifier.CountryPreferences),
            countryListener = scope.get<CountryListener>()
        )
    }
}

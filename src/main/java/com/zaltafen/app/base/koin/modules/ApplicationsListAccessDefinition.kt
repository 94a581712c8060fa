/*
 * Provides the applications list access data source, backed by shared preferences, as a Koin
 * definition.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences
import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessSharedPrefsDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationsListAccessDefinition :
    (Scope, DefinitionParameters) -> ApplicationsListAccessSharedPrefsDataSource {
    /**
     * The DefaultPreferences qualifier picks one of several SharedPreferences definitions;
     * InterestDataSourceDefinition asks for CvPreferences instead, so the two sources are given
     * differently qualified instances.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ApplicationsListAccessSharedPrefsDataSource =
        ApplicationsListAccessSharedPrefsDataSource(
            scope.get<SharedPreferences>(PreferenceQualifier.DefaultPreferences)
        )
}

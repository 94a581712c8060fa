/*
 * Creates the shared-preferences store for app usage trace dates, handing it the SharedPreferences
 * bound to the DefaultPreferences qualifier.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences

import com.zaltafen.app.appusage.datasource.sharedpreferences.AppUsageTraceDateDataSourcePreferences


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppUsageTraceDateDataSourceFactory :
    Function2<Scope, DefinitionParameters, AppUsageTraceDateDataSourcePreferences> {
    /**
     * The qualifier selects the default file rather than the AuthorizePreferences one.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = AppUsageTraceDateDataSourcePreferences(scope.get<SharedPreferences>(PreferenceQualifier.DefaultPreferences))
}

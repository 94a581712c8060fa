/*
 * Builds an AutomaticAlertDataSource for Koin from a SharedPreferences and a Clock, both looked up
 * in the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences
import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.offers.datasource.impl.AutomaticAlertDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutomaticAlertDataSourceFactory : (Scope, DefinitionParameters) -> AutomaticAlertDataSource {
    /**
     * The PreferenceQualifier.DefaultPreferences qualifier selects that named SharedPreferences
     * binding, so an unqualified SharedPreferences definition would not be used here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = AutomaticAlertDataSource(
        scope.get<SharedPreferences>(PreferenceQualifier.DefaultPreferences),
        scope.get<Clock>()
    )
}

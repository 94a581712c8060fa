/*
 * Koin definition that builds DayMomentClockConfig from qualified SharedPreferences.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences
import com.zaltafen.app.offers.domain.usecase.DayMomentClockConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Reads the SharedPreferences bound under ExperimentsPreferences; an unqualified SharedPreferences
 * binding will not satisfy this lookup.
 */
internal object DefaultDayMomentLabelProvider : Function2<Scope, DefinitionParameters, DayMomentClockConfig> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DayMomentClockConfig {
        // Only the qualifier is passed by name, so the lookup uses the default parameters. The
        // config takes nothing else from the scope.
        return DayMomentClockConfig(scope.get<SharedPreferences>(qualifier = PreferenceQualifier.ExperimentsPreferences))
    }

}

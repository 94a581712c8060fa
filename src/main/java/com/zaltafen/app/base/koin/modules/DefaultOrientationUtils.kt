/*
 * Koin definition that supplies OrientationUtils with the Koin Android context.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.OrientationUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Uses androidContext() rather than get<Context>(), so it requires the Koin Android context to be
 * set.
 */
internal object DefaultOrientationUtils : Function2<Scope, DefinitionParameters, OrientationUtils> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrientationUtils {
        // androidContext() throws when no Android context was registered with Koin at startup.
        return OrientationUtils(scope.androidContext())
    }

}

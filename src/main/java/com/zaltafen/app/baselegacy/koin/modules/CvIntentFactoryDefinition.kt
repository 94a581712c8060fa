/*
 * Koin definition that creates a CVIntentFactoryImpl around the CvContract resolved from the
 * calling scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.baselegacy.view.navigation.CVIntentFactoryImpl
import com.zaltafen.cv.ui.CvContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CvIntentFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // If no CvContract is bound, scope.get throws and no factory is built.
        return CVIntentFactoryImpl(scope.get<CvContract>())
    }
}

/*
 * Koin definition that creates a CvSeenContract, handing it the QMVComposeRefactorFeatureFlag
 * found in the resolving scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.cvseen.view.navigation.CvSeenContract
import com.zaltafen.cvseen.ui.experimentation.QMVComposeRefactorFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CvSeenContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // The result is returned as Any; Koin casts it to the type the definition was registered
        // under.
        return CvSeenContract(scope.get<QMVComposeRefactorFeatureFlag>())
    }
}

/*
 * Koin definition that returns a new ExperienceReviewContract on every call, taking nothing from
 * the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ExperienceReviewContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Whether callers share one instance depends on whether this definition is registered as
        // single or factory.
        return ExperienceReviewContract()
    }
}

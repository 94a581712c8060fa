/*
 * Builds an EditExperienceNavigationDelegateImpl for Koin from the ComponentCallbacks and
 * ExperienceReviewContract found in the resolving Scope. The result is typed Any, so the binding
 * site decides which type it is exposed as.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks
import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewContract
import com.zaltafen.app.navigation.EditExperienceNavigationDelegateImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EditExperienceNavigationDelegateDefinition :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val caller = scope.get<ComponentCallbacks>()
        val reviewContract = scope.get<ExperienceReviewContract>()
        return EditExperienceNavigationDelegateImpl(
            caller,
            reviewContract
        )
    }
}

/*
 * Builds a UserReviewsNavigationDelegateImpl for Koin from the ComponentCallbacks caller and the
 * ExperienceReviewContract in the resolving Scope. They are passed positionally in that order, and
 * the result is returned as Any.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks
import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewContract
import com.zaltafen.app.navigation.UserReviewsNavigationDelegateImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserReviewsNavigationDelegateDefinition :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Both lookups must succeed, and Koin throws at the first type that has no binding.
        val caller = scope.get<ComponentCallbacks>()
        val reviewContract = scope.get<ExperienceReviewContract>()
        return UserReviewsNavigationDelegateImpl(
            caller,
            reviewContract
        )
    }
}

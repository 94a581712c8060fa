/*
 * Produces a UserReviewsContract for Koin, passing it the UserReviewsComposeRefactorFeatureFlag
 * resolved from the scope as its featureFlag argument.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.userreviews.navigation.UserReviewsContract
import com.zaltafen.userreviews.UserReviewsComposeRefactorFeatureFlag
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserReviewsContractDefinition : Function2<Scope, ParametersHolder, UserReviewsContract> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserReviewsContract {
        // If the flag has no binding, Koin throws here, before the contract is created.
        val userReviewsComposeRefactorFeatureFlag = scope.get<UserReviewsComposeRefactorFeatureFlag>()
        return UserReviewsContract(
            featureFlag = userReviewsComposeRefactorFeatureFlag
        )
    }
}

/*
 * Combines the sign-up completion check and the updated applications count into one
 * HomeNotifications value, starting both lookups before awaiting either.
 */
package com.zaltafen.app.offerlist.domain.usecase

import com.zaltafen.app.applications.domain.usecase.ObtainUpdatedApplicationsCountUseCase
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.signup.domain.CheckSignUpCompletedUseCase
import kotlinx.coroutines.async

class ObtainHomeNotificationsUseCase(
    private val checkSignUpCompletedUseCase: CheckSignUpCompletedUseCase,
    private val obtainUpdatedApplicationsCountUseCase: ObtainUpdatedApplicationsCountUseCase,
) {
    suspend fun obtainHomeNotifications(): HomeNotifications = useCase {
        // A null from toRightValueOrNull falls back to true, so a failed or empty check counts as
        // sign-up completed.
        val hasSignUpCompleted = async { checkSignUpCompletedUseCase.checkSignUpCompleted().toRightValueOrNull() ?: true }
        val updatedApplicationsCount = async { obtainUpdatedApplicationsCountUseCase.obtainCount() }
        HomeNotifications(
            updatedApplicationsCount = updatedApplicationsCount.await(),
            hasSignUpCompleted = hasSignUpCompleted.await(),
        )
    }
}

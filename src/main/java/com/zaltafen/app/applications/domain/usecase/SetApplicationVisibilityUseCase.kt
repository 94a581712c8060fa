/*
 * Turns a requested visibility into a hide flag and passes it, with the raw identifier, to the
 * hide data source inside the useCase wrapper.
 */
package com.zaltafen.app.applications.domain.usecase

import com.zaltafen.app.applications.datasource.detail.HideApplicationDataSource
import com.zaltafen.app.applications.domain.model.ApplicationId
import com.zaltafen.app.applications.domain.model.ApplicationsVisibility
import com.zaltafen.base.coroutines.useCase

class SetApplicationVisibilityUseCase(
    private val hideApplicationDataSource: HideApplicationDataSource
) {

    /**
     * Sets current [status] as the new value for the requested [id] application.
     */
    suspend fun setVisibility(
        id: ApplicationId,
        status: ApplicationsVisibility
    ) : Unit = useCase {
        // Only ONLY_HIDDEN hides the application; every other visibility value sends hide = false.
        hideApplicationDataSource.hideApplication(
            applicationId = id.id,
            hide = (status == ApplicationsVisibility.ONLY_HIDDEN)
        )
    }

}

package com.zaltafen.app.applications.domain.usecase

import com.zaltafen.app.applications.datasource.detail.HideApplicationDataSource
import com.zaltafen.app.applications.domain.model.ApplicationsVisibility
import com.zaltafen.base.coroutines.useCase

/**
 * Hides the application for ONLY_HIDDEN and shows it for any other visibility.
 */
class SetApplicationVisibilityLegacyUseCase(
    private val hideApplicationDataSource: HideApplicationDataSource
) {

    /**
     * Any visibility other than ONLY_HIDDEN shows the application.
     */
    suspend fun setVisibility(id: String, status: ApplicationsVisibility): Unit = useCase {
        hideApplicationDataSource.hideApplication(id, status == ApplicationsVisibility.ONLY_HIDDEN)
    }
}

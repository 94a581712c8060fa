/*
 * Thin domain entry point that passes a visibility change straight through to the injected data
 * source.
 */
package com.zaltafen.applications.domain.visibility

import com.zaltafen.base.coroutines.useCase

class ChangeApplicationVisibilityUseCase(private val applicationVisibilityDataSource: ApplicationVisibilityDataSource) {

    /**
     * Wraps the data-source call in useCase and returns whatever that wrapper produces.
     */
    suspend fun changeVisibility(applicationId: String, hidden:Boolean) = useCase {
        applicationVisibilityDataSource.changeVisibility(applicationId,hidden)
    }
}

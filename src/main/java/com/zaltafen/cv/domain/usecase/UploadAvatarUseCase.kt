/*
 * Uploads raw avatar bytes through the data source and reports the outcome as an Either:
 * Right(Unit) on success, Left for a controlled API exception.
 */
package com.zaltafen.cv.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource

class UploadAvatarUseCase(
        private val cvDataSource: CvDataSource
) {
    suspend fun upload(avatar: ByteArray) = useCase {
        try {
            cvDataSource.uploadAvatar(avatar)
            Either.Right(Unit)
        } catch (t: ApiRuntimeControlledException) {
            // Only ApiRuntimeControlledException is caught here, so other exceptions leave this
            // try block.
            Either.Left(handleException(t))
        }
    }

    /**
     * Returns the same exception it receives, unchanged.
     */
    private fun handleException(t: ApiRuntimeControlledException): ApiRuntimeControlledException {
        return t
    }
}

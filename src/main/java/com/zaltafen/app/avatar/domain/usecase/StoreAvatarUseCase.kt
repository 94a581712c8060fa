/*
 * Stores an avatar chosen by URI in the background and reports back through a callback.
 * storeAvatar records the URI and the callback before scheduling the work. doRun then loads the
 * bitmap, hands it to the avatar data source, frees it and signals completion.
 */
package com.zaltafen.app.avatar.domain.usecase

import android.net.Uri
import com.zaltafen.app.avatar.datasource.AvatarDataSource
import com.zaltafen.app.avatar.domain.callback.StoreAvatarCallback
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.cv.domain.datasource.BitmapDataSource

class StoreAvatarUseCase(useCaseExecutor: UseCaseExecutor,
                         domainErrorHandler: DomainErrorHandler,
                         private val avatarDataSource: AvatarDataSource,
                         private val bitmapDataSource: BitmapDataSource) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * storeAvatar must set both lateinit fields before doRun reads them, or the first read throws.
     */
    private lateinit var callback: StoreAvatarCallback
    private lateinit var uri: Uri


    override fun doRun() {
        try {
            val bitmap = bitmapDataSource.obtainBitmap(this.uri)
            avatarDataSource.storeAvatar(bitmap)
            // The bitmap is recycled right after storing, so the avatar data source must not keep
            // it for later use.
            bitmap.recycle()
            notifyComplete()
        } catch (e: ApiGeneralErrorException) {
            notifyError(e)
        }
    }

    private fun notifyComplete() {
        sendCallback{
            callback.onAvatarUploadCompleted()
        }
    }

    fun storeAvatar(uri: Uri, callback: StoreAvatarCallback) {
        this.uri = uri
        this.callback = callback
        executeInBackground()
    }

    companion object
}

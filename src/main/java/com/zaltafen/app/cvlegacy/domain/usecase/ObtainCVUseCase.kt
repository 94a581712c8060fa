/*
 * Loads the CV, records tracking attributes for it, and hands it to a callback. obtainCV stores
 * the callback in a field and then starts background execution. doRun reads the callback from that
 * field after fetching and tracking. The CV is tracked before the callback fires.
 */
package com.zaltafen.app.cvlegacy.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cvlegacy.domain.callback.ObtainCVCallback
import com.zaltafen.app.tagging.attribute.LegacyCvAttributeTracker
import com.zaltafen.app.tagging.braze.ObtainMainCvLastExperienceTrackingUseCase
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.cvlegacy.domain.model.CVModel
import kotlinx.coroutines.runBlocking

/**
 * Casos de uso para obtener el cv.
 */
class ObtainCVUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val obtainCVDataSource: ObtainCVDataSource,
    private val legacyCvAttributeTracker: LegacyCvAttributeTracker,
    private val obtainLastExperienceTracking: ObtainMainCvLastExperienceTrackingUseCase,
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Holds only the latest callback: a second obtainCV call made before the first run reports
     * back replaces it.
     */
    private var callback: ObtainCVCallback? = null

    fun obtainCV(callback: ObtainCVCallback) {
        this.callback = callback
        executeInBackground()
    }

    override fun doRun() {
        // runBlocking turns the suspending data-source call into a blocking one, so tracking and
        // the callback run only after the CV has arrived.
        val model = runBlocking { obtainCVDataSource.obtainCV() }
        trackCv(model)

        // If no callback was set, the safe call skips delivery but tracking has already happened.
        sendCallback { callback?.obtainCVReady(model) }
    }

    /**
     * Pairs the loaded CV with last-experience tracking data and passes both to the attribute
     * tracker.
     */
    private fun trackCv(cvModel: CVModel) {
        val model = obtainLastExperienceTracking.obtain()
        legacyCvAttributeTracker.trackCv(cvModel, model)
    }
}

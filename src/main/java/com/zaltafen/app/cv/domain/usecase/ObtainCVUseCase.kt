/*
 * Loads the CV through a blocking data source call, records it with the tracker together with the
 * last experience of the main CV, then hands it to the caller's callback. obtainCV stores the
 * callback before executeInBackground, so doRun can read it when it delivers the result.
 */
package com.zaltafen.app.cv.domain.usecase

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCase
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cv.domain.callback.ObtainCVCallback
import com.zaltafen.app.tagging.braze.ObtainMainCvLastExperienceTrackingUseCase
import com.zaltafen.app.tagging.braze.model.ExperienceTrackingModel
import com.zaltafen.app.tagging.braze.model.LegacyExperienceTrackingModel
import com.zaltafen.app.tagging.sealed.AttributeTracker

class ObtainCVUseCase(useCaseExecutor: UseCaseExecutor, domainErrorHandler: DomainErrorHandler, private val obtainCVDataSource: ObtainCVDataSource, private val attributeTracker: AttributeTracker, private val obtainLastExperienceTracking: ObtainMainCvLastExperienceTrackingUseCase): UseCase(useCaseExecutor, domainErrorHandler) {

  /**
   * Holds one callback for the whole instance, so calling obtainCV again before delivery replaces
   * the earlier one.
   */
  private var callback: ObtainCVCallback? = null

  fun obtainCV(callback: ObtainCVCallback) {
    this.callback = callback
    executeInBackground()
  }

  override fun doRun() {
    val obtainedCV = obtainCVDataSource.obtainCVBlocking()
    // Stays null when no last experience is found, and the tracker then gets null.
    val myExperienceTrackingModel = obtainLastExperienceTracking.obtain()?.toTrackingModel()

    attributeTracker.trackCv(obtainedCV, myExperienceTrackingModel)

    // Reads the callback only at delivery time, and the safe call skips delivery if it is null.
    sendCallback { callback?.obtainCVReady(obtainedCV) }
  }

  /**
   * Copies each legacy field into the same constructor position of the new model.
   */
  private fun LegacyExperienceTrackingModel.toTrackingModel() = ExperienceTrackingModel(title, company, description, startingDate,
    finishingDate, isCurrentlyWorking, category, subcategories, industry, level, minSalary, maxSalary, salaryPeriod, hideSalary,
    reporting, skills)
}

/*
 * Models form validation failures, each tied to the form field where the error should show.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

sealed class EditCvExperienceError {
  abstract val formFieldId: CvExperienceFieldId

  data class MandatoryField(override val formFieldId: CvExperienceFieldId) : EditCvExperienceError()

  /**
   * Range errors attach to the upper bound's field: salary errors to SalaryMax and date errors to
   * EndDate.
   */
  sealed class InvalidRange(override val formFieldId: CvExperienceFieldId) : EditCvExperienceError() {

    data class Salary(val reason: RangeErrorReason) : InvalidRange(CvExperienceFieldId.SalaryMax)

    data class Date(val reason: RangeErrorReason) : InvalidRange(CvExperienceFieldId.EndDate)
  }

  companion object {
    fun mandatoryField(formFieldId: CvExperienceFieldId) = MandatoryField(formFieldId)

    fun invalidSalaryMax(reason: RangeErrorReason) = InvalidRange.Salary(reason)

    fun invalidEndDate(reason: RangeErrorReason) = InvalidRange.Date(reason)
  }
}

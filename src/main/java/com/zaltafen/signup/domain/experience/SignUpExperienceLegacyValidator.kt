/*
 * Checks a signup experience model for missing or incoherent fields and reports each problem in
 * two ways: it posts the event on the Otto bus and it returns it. A single pass collects events
 * for job, company, start date, end date and date order, in that fixed order. Callers therefore
 * get the list in the same order that subscribers received the events.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.form.FieldType
import com.zaltafen.base.form.event.FieldErrorEvent
import com.zaltafen.base.form.event.InvalidDateIncoherenceFieldEvent
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.squareup.otto.Bus

class SignUpExperienceLegacyValidator(private val bus: Bus) {

    fun isValidSignUpExperience(model: SignupExperiencesModel): List<FieldErrorEvent> {
        val events = mutableListOf<FieldErrorEvent>()
        if (model.job.isNullOrBlank()) events += MissingMandatoryFieldEvent(FieldType.EXP_JOB)
        if (model.company.isNullOrBlank()) events += MissingMandatoryFieldEvent(FieldType.EXP_COMPANY)
        val startDate = model.startingDate
        val endDate = model.finishingDate
        if (startDate == null) events += MissingMandatoryFieldEvent(FieldType.EXP_START_DATE)
        // A null onCourse counts as not ongoing, so the end date is required unless the flag is
        // exactly true.
        if (model.onCourse != true && endDate == null) events += MissingMandatoryFieldEvent(FieldType.EXP_END_DATE)
        if (startDate != null && endDate != null) {
            // before is strict, so equal start and end dates pass; the check needs both dates, so
            // a missing date never also yields an incoherence event.
            if (endDate.before(startDate)) events += InvalidDateIncoherenceFieldEvent(FieldType.EXP_END_DATE)
        }
        for (event in events) {
            bus.post(event)
        }
        return events
    }

    companion object {
        private val KNOWN_ERRORS by lazy {
            buildList<String> {
                add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.code)
                add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.code)
                add(ApiErrorCode.API_EXPERIENCE_DATE_ORDER.code)
                add(ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.code)
                add(ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.code)
                add(ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.code)
                add(ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.code)
            }
        }
    }
}

/*
 * Turns a legacy CV experience record into the signup experience UI model by copying id, company
 * and job title and splitting the start and end dates into month and year. A null finishing date
 * marks the job as current and leaves the end month and year unset.
 */
package com.zaltafen.app.signupexperiences.view.mapper

import com.zaltafen.cvlegacy.domain.model.CVExperienceModel
import com.zaltafen.signup.ui.experience.model.SignupExperiencesUiModel
import org.joda.time.DateTime
import org.joda.time.base.AbstractDateTime

class SignupExperienceViewLegacyMapper {
    fun convert(cvModel: CVExperienceModel): SignupExperiencesUiModel {
        val model = SignupExperiencesUiModel()
        model.id = cvModel.id
        model.setCurrentlyWorking(cvModel.finishingDate == null)
        model.company = cvModel.company
        model.jobTitle = cvModel.job

        // Joda's monthOfYear is 1-based (January = 1), and both fields are read in the default
        // time zone.
        val startingDateTime: AbstractDateTime = DateTime(cvModel.startingDate)
        model.setSelectedStartMonth(startingDateTime.monthOfYear)
        model.setSelectedStartYear(startingDateTime.year)

        if (cvModel.finishingDate != null) {
            val finishingDateTime: AbstractDateTime = DateTime(cvModel.finishingDate)
            model.setSelectedEndMonth(finishingDateTime.monthOfYear)
            model.setSelectedEndYear(finishingDateTime.year)
        }

        return model
    }
}

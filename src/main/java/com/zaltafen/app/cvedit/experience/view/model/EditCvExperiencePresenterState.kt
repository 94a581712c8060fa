/*
 * A presenter state is either the Loading object or a ViewModel holding all form sections plus a
 * delete flag.
 */
package com.zaltafen.app.cvedit.experience.view.model

/**
 * Because the class is sealed, a when over it needs only these two cases.
 */
sealed class EditCvExperiencePresenterState {

    object Loading : EditCvExperiencePresenterState()

    data class ViewModel(
            val basicData: EditCvExperienceFormBasicData,
            val skills: EditCvExperienceFormSkills,
            val company: EditCvExperienceFormCompany,
            val dates: EditCvExperienceFormDates,
            val salary: EditCvExperienceFormSalary,
            val checks: EditCvExperienceFormChecks,
            val showDelete: Boolean
    ) : EditCvExperiencePresenterState()

}

/*
 * Saves an edited CV experience by mapping the form model into the full model, sending it to the
 * data source and returning the saved id. Dates are sent as local midnight.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel
import com.zaltafen.app.cvedit.experience.domain.model.CvExperienceFormModel
import com.zaltafen.base.coroutines.useCase
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class SaveEditCvExperienceUseCase(private val dataSource: CvExperienceDataSource) {

    suspend fun saveExperience(model: CvExperienceFormModel) = useCase {
        val fullModel = mapForm(model)
        // Throws IllegalStateException if the saved result has no id, so a successful call always
        // yields a non-null id.
        checkNotNull(dataSource.editCvExperience(fullModel).id)
    }

    private fun mapForm(model: CvExperienceFormModel): CVExperienceFullModel = CVExperienceFullModel().apply {
        id = model.id
        job = model.jobTitle
        company = model.company
        description = model.description
        // A start date is required; a null start date throws instead of saving.
        startingDate = mapDate(checkNotNull(model.startDate))
        // The end date is sent only for a past job. When currentWork is true it is sent as null,
        // even if the form still holds one.
        finishingDate = model.endDate?.takeIf { !model.currentWork }?.let { mapDate(it) }
        isCurrentlyWorking = model.currentWork
        category = model.selectedCategory
        subcategories = model.selectedSubcategories
        industry = model.selectedCompanyIndustry
        professionalLevel = model.selectedLevel
        staff = model.selectedStaff
        // Salary bounds are only kept when a salary period is selected
        salaryMin = model.selectedSalaryMin.takeIf { model.selectedSalaryPeriod != null }
        salaryMax = model.selectedSalaryMax.takeIf { model.selectedSalaryPeriod != null }
        salaryPeriod = model.selectedSalaryPeriod
        hideSalary = model.hideSalary
        visible = model.visible
        reportingTo = model.selectedManagerLevel
        expertise = model.skills.toList()
    }

    /**
     * Uses the default time zone, so 2020-03-01 becomes local midnight of that day, not UTC
     * midnight.
     */
    private fun mapDate(date: LocalDate): Date = date
        .atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .run(Date::from)

}

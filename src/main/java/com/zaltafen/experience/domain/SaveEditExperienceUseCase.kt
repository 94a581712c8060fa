/*
 * Turns the edit form model into an Experience, sends it to dataSource.editExperience and returns
 * the id of the saved experience. Dates are converted to Date at midnight in the system time zone.
 * The salary is kept only when the form allows it.
 */
package com.zaltafen.experience.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.experience.domain.model.Experience
import com.zaltafen.experience.domain.model.ExperienceFormModel
import com.zaltafen.experience.domain.model.ExperienceSalary
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class SaveEditExperienceUseCase(
    private val dataSource: ExperienceDataSource
) {
    /**
     * Throws IllegalArgumentException if the saved experience comes back with a null id. mapForm
     * throws IllegalStateException earlier if no start date was entered.
     */
    suspend fun saveExperience(formState: ExperienceFormModel): String = useCase {
        requireNotNull(
            mapForm(formState)
                .let { dataSource.editExperience(it) }
                .id
        )
    }

    private fun mapForm(formState: ExperienceFormModel): Experience {
        val experienceSalary = mapSalary(formState)

        // finishingDate is null whenever currentWork is true. A null currentWork counts as not
        // current, so any endDate is kept.
        return Experience(
            id = formState.id,
            job = formState.jobTitle,
            company = formState.company,
            description = formState.description,
            startingDate = mapDate(checkNotNull(formState.startDate)),
            finishingDate = if (formState.currentWork == true) null else formState.endDate?.let { mapDate(it) },
            isCurrentlyWorking = formState.currentWork,
            category = formState.selectedCategory,
            subcategories = formState.selectedSubcategories.filterNotNull(),
            industry = formState.selectedCompanyIndustry,
            professionalLevel = formState.selectedLevel,
            staff = formState.selectedStaff,
            salaryMin = experienceSalary?.min,
            salaryMax = experienceSalary?.max,
            salaryPeriod = experienceSalary?.period,
            hideSalary = formState.hideSalary,
            visible = formState.visible,
            reportingTo = formState.selectedManagerLevel,
            expertise = formState.skills.toList(),
            hiringSource = formState.hiringSource
        )
    }

    /**
     * The instant depends on the device's time zone. For example, 2020-03-15 in a UTC+1 zone
     * becomes 2020-03-14T23:00Z.
     */
    private fun mapDate(localDate: LocalDate): Date {
        return Date.from(
            localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        )
    }

    // Salary is only kept when a period and a level are selected and the salary isn't omitted
    private fun mapSalary(formState: ExperienceFormModel): ExperienceSalary? {
        // A null result sets salaryMin, salaryMax and salaryPeriod on the Experience to null
        // together.
        return formState.selectedSalaryPeriod
            ?.takeIf { formState.selectedLevel != null }
            ?.let { period ->
                val sal = ExperienceSalary(
                    withoutSalary = formState.noSalary,
                    period = period,
                    min = formState.selectedSalaryMin,
                    max = formState.selectedSalaryMax
                )
                // When noSalary is set, the whole salary is dropped, even if a min and a max were
                // selected.
                sal.takeIf { !it.withoutSalary }
            }
    }
}

/*
 * Turns a CV experience form model and its validation errors into presenter states for the edit
 * screen. mapState first converts the error list into a map from field id to message text. Each
 * private section mapper then reads its values from the model and looks up its own errors in that
 * map. The rules object decides, from the selected level, whether the manager level, staff and
 * no-salary fields appear. Dates are written as a capitalised month name and year in the string
 * provider's language locale, and the public suspending methods run their work inside viewMapper.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.annotation.SuppressLint
import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.cvedit.experience.domain.model.CvExperienceFormModel
import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceFieldId
import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceRules
import com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperienceError
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormBasicData
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormBasicDataError
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormChecks
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormCompany
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormDates
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormSalary
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormSalaryRange
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormSkills
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperiencePresenterState
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.time.LocalDate
import java.time.format.TextStyle
import net.zaltafen.mobile.android.R

/**
 * The string provider supplies message and label texts and the locale used for dates, and the
 * rules answer per-level questions about which fields are mandatory.
 */
class EditCvExperienceViewMapper(
    private val stringProvider: StringProvider,
    private val rules: CvExperienceRules
) {

    suspend fun mapLoading(): EditCvExperiencePresenterState = viewMapper {
        EditCvExperiencePresenterState.Loading
    }

    suspend fun mapState(
        model: CvExperienceFormModel,
        errors: List<EditCvExperienceError> = emptyList()
    ): EditCvExperiencePresenterState.ViewModel = viewMapper {
        // Error texts are resolved once here so that every section mapper shares the same
        // field-keyed map.
        val mappedErrors = mapErrorTexts(errors)
        // Delete is offered only when the model carries an id.
        EditCvExperiencePresenterState.ViewModel(
            basicData = mapBasicData(model, mappedErrors),
            skills = mapSkills(model),
            company = mapCompany(model, mappedErrors),
            dates = mapDates(model, mappedErrors),
            salary = mapSalary(model, mappedErrors),
            checks = mapChecks(model),
            showDelete = model.id != null
        )
    }

    /**
     * Each selected dictionary item becomes its value text, or an empty string when nothing is
     * selected. Selected subcategories are joined with ", ", so the values A and B give "A, B".
     * The subcategory picker is shown only after a category has been chosen.
     */
    private fun mapBasicData(
        model: CvExperienceFormModel,
        errors: Map<CvExperienceFieldId, String>
    ) = EditCvExperienceFormBasicData(
        jobTitle = model.jobTitle.orEmpty(),
        level = model.selectedLevel?.value.orEmpty(),
        levelItems = model.levels,
        category = model.selectedCategory?.value.orEmpty(),
        categoryItems = model.categories,
        subCategories = model.selectedSubcategories.joinToString(", ") { it.value },
        selectedSubcategories = model.selectedSubcategories,
        managerLevel = model.selectedManagerLevel?.value.orEmpty(),
        managerLevels = model.managerLevels,
        staff = model.selectedStaff?.value.orEmpty(),
        staffLevels = model.staffs,
        description = model.description.orEmpty(),
        showSubCategories = model.selectedCategory != null,
        showManagerLevel = showManagerLevel(model),
        showStaff = showStaff(model),
        errors = mapBasicDataErrors(errors)
    )

    /**
     * Returns null when none of the six basic-data fields has an error, so the view can treat the
     * whole block as error-free. Otherwise each field gets its message, or null when that field
     * has none.
     */
    private fun mapBasicDataErrors(errors: Map<CvExperienceFieldId, String>): EditCvExperienceFormBasicDataError? {
        val relatedFields = setOf(
            CvExperienceFieldId.JobTitle,
            CvExperienceFieldId.Level,
            CvExperienceFieldId.ManagerLevel,
            CvExperienceFieldId.StaffLevel,
            CvExperienceFieldId.Category,
            CvExperienceFieldId.SubCategories
        )
        return if (errors.keys.none { it in relatedFields }) {
            null
        } else {
            EditCvExperienceFormBasicDataError(
                jobTitle = errors[CvExperienceFieldId.JobTitle],
                level = errors[CvExperienceFieldId.Level],
                managerLevel = errors[CvExperienceFieldId.ManagerLevel],
                staff = errors[CvExperienceFieldId.StaffLevel],
                category = errors[CvExperienceFieldId.Category],
                subCategories = errors[CvExperienceFieldId.SubCategories]
            )
        }
    }

    /**
     * Returns false while no level is selected, and otherwise returns whatever the rules say about
     * a mandatory manager level for that level.
     */
    private fun showManagerLevel(model: CvExperienceFormModel): Boolean {
        return model.selectedLevel?.let(rules::isManagerLevelMandatory) ?: false
    }

    /**
     * Works the same way as showManagerLevel, but uses the staff rule.
     */
    private fun showStaff(model: CvExperienceFormModel): Boolean {
        return model.selectedLevel?.let(rules::isStaffMandatory) ?: false
    }

    private fun mapSkills(model: CvExperienceFormModel) = EditCvExperienceFormSkills(
        values = model.skills.toList(),
        skillsEnabled = skillsEnabled(model)
    )

    /**
     * The skills input stays enabled while the count is below maxSkills: 4 of 5 enables it, and 5
     * of 5 disables it.
     */
    private fun skillsEnabled(model: CvExperienceFormModel) = model.skills.size < model.maxSkills

    /**
     * Unlike the basic data, the name and industry are passed on as nullable values rather than
     * being replaced with empty strings.
     */
    private fun mapCompany(
        model: CvExperienceFormModel,
        errors: Map<CvExperienceFieldId, String>
    ) = EditCvExperienceFormCompany(
        name = model.company,
        industry = model.selectedCompanyIndustry?.value,
        industryLevels = model.industryLevels,
        error = errors[CvExperienceFieldId.Company]
    )

    /**
     * The job title is placed into the question text, and an empty string is used when the title
     * is null.
     */
    suspend fun getDeleteConfirmationMessage(model: CvExperienceFormModel): String = viewMapper {
        stringProvider.getString(R.string.cv_edit_experience_delete_question, model.jobTitle.orEmpty())
    }

    private fun mapDates(
        model: CvExperienceFormModel,
        errors: Map<CvExperienceFieldId, String>
    ) = EditCvExperienceFormDates(
        startDateText = model.startDate?.let(::mapDateText),
        endDateText = mapEndDateText(model),
        startDateError = errors[CvExperienceFieldId.StartDate],
        endDateError = errors[CvExperienceFieldId.EndDate]
    )

    /**
     * Marking the job as current work replaces any stored end date with the "now" text.
     */
    private fun mapEndDateText(model: CvExperienceFormModel): String? {
        return if (model.currentWork) {
            stringProvider.getString(R.string.cv_edit_experience_end_date_now)
        } else {
            model.endDate?.let(::mapDateText)
        }
    }

    /**
     * A date in March 2020 with an English locale gives "March / 2020". Capitalising matters for
     * languages whose month names are lowercase.
     */
    @SuppressLint("DefaultLocale")
    private fun mapDateText(date: LocalDate): String {
        val monthName = date.month.getDisplayName(TextStyle.FULL, stringProvider.getLanguageLocale())
        val fullMonthName = monthName.capitalize(stringProvider.getLanguageLocale())
        return "$fullMonthName / ${date.year}"
    }

    private fun mapChecks(model: CvExperienceFormModel) = EditCvExperienceFormChecks(
        hideSalary = model.hideSalary,
        visible = model.visible
    )

    /**
     * The min and max pickers share one item list and are enabled only once a salary period is
     * chosen.
     */
    private fun mapSalary(
        model: CvExperienceFormModel,
        errors: Map<CvExperienceFieldId, String>
    ): EditCvExperienceFormSalary {
        // The items are the range levels stored for the selected period, with null entries
        // dropped. With no period, or no entry for that period, the list is empty.
        val salaryRrangeLevels = mapSalaryModels(model).orEmpty()
        val periodEnabled = model.selectedSalaryPeriod != null
        // The section is hidden until a level is selected. It is also hidden when no salary is
        // ticked and the no-salary check is offered, so a ticked flag has no effect where salary
        // is mandatory.
        return EditCvExperienceFormSalary(
            show = model.selectedLevel != null && !(model.noSalary && mapShowNotSalaryCheck(model)),
            showNotSalary = mapShowNotSalaryCheck(model),
            notSalary = model.noSalary,
            period = model.selectedSalaryPeriod?.value.orEmpty(),
            min = EditCvExperienceFormSalaryRange(
                enabled = periodEnabled,
                value = model.selectedSalaryMin?.value.orEmpty(),
                items = salaryRrangeLevels
            ),
            max = EditCvExperienceFormSalaryRange(
                enabled = periodEnabled,
                value = model.selectedSalaryMax?.value.orEmpty(),
                items = salaryRrangeLevels
            ),
            salaryPeriodLevels = model.salaryPeriodLevels,
            salaryPeriodError = errors[CvExperienceFieldId.SalaryPeriod],
            salaryMinError = errors[CvExperienceFieldId.SalaryMin],
            salaryMaxError = errors[CvExperienceFieldId.SalaryMax]
        )
    }

    /**
     * The no-salary check is offered only for a selected level whose salary the rules do not make
     * mandatory.
     */
    private fun mapShowNotSalaryCheck(model: CvExperienceFormModel): Boolean {
        return model.selectedLevel?.let { !rules.isSalaryMandatory(it) } ?: false
    }

    /**
     * Returns null rather than an empty list when no period is selected, and mapSalary turns that
     * null into an empty list.
     */
    private fun mapSalaryModels(model: CvExperienceFormModel): List<DictionaryItem>? {
        return model.selectedSalaryPeriod?.let { model.salaryRangeLevels[it]?.filterNotNull() }
    }

    /**
     * Each error is paired with its field id and a message chosen by its kind. If two errors share
     * a field id, toMap keeps the later one.
     */
    private fun mapErrorTexts(errors: List<EditCvExperienceError>): Map<CvExperienceFieldId, String> {
        return errors.map {
            val errorText = when (it) {
                is EditCvExperienceError.MandatoryField -> stringProvider.getString(R.string.error_must)
                is EditCvExperienceError.InvalidRange.Salary -> stringProvider.getString(R.string.error_salary_min_invalid)
                is EditCvExperienceError.InvalidRange.Date -> stringProvider.getString(R.string.error_date_incoherence)
            }
            it.formFieldId to errorText
        }.toMap()
    }
}

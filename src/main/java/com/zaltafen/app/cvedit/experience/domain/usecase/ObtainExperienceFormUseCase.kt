/*
 * Builds the state for the CV work-experience form, either empty for a new entry or prefilled from
 * a stored experience, a suggestion or the CV's latest experience. loadExperience first resolves
 * that source model through obtainExperience, then reads the professional level, category,
 * subcategory, staff, manager level, industry and salary period dictionaries and merges them into
 * a CvExperienceFormModel. Salary quantities are grouped by salary period using bounds from the
 * salary range calculator. Stored dates are converted to LocalDate in the system time zone.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

import com.zaltafen.app.base.utils.DateTimeParser
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel
import com.zaltafen.app.cvedit.experience.domain.model.CvExperienceFormModel
import com.zaltafen.app.cvedit.experience.view.activity.ExperienceParams
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.withContext

class ObtainExperienceFormUseCase constructor(
    private val dictionaryDataSource: DictionaryDataSource,
    private val obtainCVDataSource: ObtainCVDataSource,
    private val cvExperienceDataSource: CvExperienceDataSource,
    private val salaryRangeMinMaxCalculator: SalaryRangeMinMaxCalculator,
    private val dateTimeParser: DateTimeParser
) {
    /**
     * When obtainExperience returns null, every selection is null or empty, so the form starts
     * blank while the option lists are still filled.
     */
    suspend fun loadExperience(params: ExperienceParams) = useCase {
        val experience = obtainExperience(params)
        val professionalLevels = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROFESSIONAL_LEVEL).itemsWithoutSelectItem()
        val categories = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY).itemsWithoutSelectItem()
        val subcategories = dictionaryDataSource.obtainDictionary(DictionaryKeys.SUBCATEGORY).itemsWithoutSelectItem()
        val staffs = dictionaryDataSource.obtainDictionary(DictionaryKeys.STAFF).itemsWithoutSelectItem()
        val managerProfessionalLevels = dictionaryDataSource.obtainDictionary(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL).itemsWithoutSelectItem()
        val industries = dictionaryDataSource.obtainDictionary(DictionaryKeys.INDUSTRY).itemsWithoutSelectItem()
        val salaryPeriods = dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_PERIOD).itemsWithoutSelectItem()
        // A new entry defaults to showing its salary and being visible.
        val hideSalary = experience?.hideSalary ?: false
        val visible = experience?.visible ?: true

        // noSalary is true whenever no salary period is stored, even if min or max values exist.
        // The end date is removed when isCurrentlyWorking is true, so a stored finishing date with
        // isCurrentlyWorking true yields endDate null.
        CvExperienceFormModel(
            id = experience?.id,
            jobTitle = experience?.job,
            selectedLevel = experience?.professionalLevel,
            selectedCategory = experience?.category,
            selectedSubcategories = experience?.subcategories ?: listOf(),
            selectedStaff = experience?.staff,
            selectedManagerLevel = experience?.reportingTo,
            description = experience?.description,
            startDate = experience?.startingDate?.let(::mapDate),
            endDate = experience?.finishingDate?.let(::mapDate)
                ?.takeUnless { experience?.isCurrentlyWorking == true },
            currentWork = experience?.isCurrentlyWorking ?: false,
            skills = experience?.expertise?.toSet() ?: setOf(),
            maxSkills = MAX_KNOWLEDGES,
            company = experience?.company,
            selectedCompanyIndustry = experience?.industry,
            selectedSalaryPeriod = experience?.salaryPeriod,
            selectedSalaryMin = experience?.salaryMin,
            selectedSalaryMax = experience?.salaryMax,
            noSalary = experience?.salaryPeriod == null,
            levels = professionalLevels,
            categories = categories,
            subcategories = subcategories,
            staffs = staffs,
            managerLevels = managerProfessionalLevels,
            industryLevels = industries,
            salaryPeriodLevels = salaryPeriods,
            salaryRangeLevels = obtainSalaryRangeLevels(salaryPeriods),
            hideSalary = hideSalary,
            visible = visible
        )
    }

    /**
     * Maps each period to the salary quantities whose value falls inside that period's inclusive
     * minimum and maximum. For example, with bounds 1000 and 3000, quantities 500, 1000, 2000 and
     * 3500 keep only 1000 and 2000. Every period gets an entry, which may be an empty list.
     */
    private suspend fun obtainSalaryRangeLevels(salaryPeriods: List<DictionaryItem>): Map<DictionaryItem?, List<DictionaryItem?>> {
        val salaryQuantities = dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_QUANTITY).itemsWithoutSelectItem()
        return mutableMapOf<DictionaryItem?, List<DictionaryItem?>>().also { result ->
            salaryPeriods.forEach { period ->
                result[period] = salaryQuantities
                    .filter { it.getSalaryValue() >= salaryRangeMinMaxCalculator.getMinimum(period.id) }
                    .filter { it.getSalaryValue() <= salaryRangeMinMaxCalculator.getMaximum(period.id) }
            }
        }
    }

    /**
     * The calendar day depends on the device's default zone, so an instant near midnight can map
     * to a different day on devices in different zones.
     */
    private fun mapDate(date: Date): LocalDate =
        date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    private suspend fun obtainExperience(params: ExperienceParams): CVExperienceFullModel? {
        // Add gives null, which produces the blank form. Edit looks the experience up by its
        // numeric id converted to a string.
        return when (params) {
            ExperienceParams.Add -> null
            is ExperienceParams.Edit -> cvExperienceDataSource.obtainCvExperience(params.experienceId.toString())
            ExperienceParams.EditLast -> {
                // Returns null when the CV has no experience flagged as the latest, so EditLast
                // then behaves like Add.
                val lastId = obtainLastExperienceId() ?: return null
                cvExperienceDataSource.obtainCvExperience(lastId)
            }
            is ExperienceParams.AddWithSuggestion -> buildSuggestedExperience(params)
        }
    }

    /**
     * Creates an unsaved model with no id, so the form treats the suggestion as a new entry.
     */
    private fun buildSuggestedExperience(params: ExperienceParams.AddWithSuggestion): CVExperienceFullModel {
        val experience = CVExperienceFullModel()

        experience.job = params.jobPosition
        experience.company = params.company
        experience.startingDate = toDate(params.startingDate)
        experience.finishingDate = toDate(params.endingDate)
        experience.isCurrentlyWorking = false
        experience.description = params.description
        // The suggested ending date is kept here, and loadExperience drops it if the suggestion
        // says the job is current.
        experience.isCurrentlyWorking = params.isCurrentlyWorking

        return experience
    }

    /**
     * A null LocalDate stays null instead of being converted.
     */
    private fun toDate(localDate: LocalDate?) = localDate?.let { dateTimeParser.localDateToDate(localDate) }

    private suspend fun obtainLastExperienceId(): String? {

        // The CV is read on the IO dispatcher, so the caller's context is not used for this fetch.
        val cvModel = withContext(DispatchersProvider.io) {
            obtainCVDataSource.obtainCV()
        }

        // Picks the first experience flagged lastExperience and gives null if the list is null or
        // none is flagged.
        return cvModel.cvExperienceModels?.firstOrNull { it.lastExperience }?.id?.toString()
    }

    companion object {
        /**
         * Upper limit on skills, passed to the form as maxSkills.
         */
        private const val MAX_KNOWLEDGES = 15
    }
}

/*
 * Turns CV preferences, from either the domain Preferences model or the search-preferences
 * CvPreferencesV2, into the display-ready CvPreferencesState. Both entry points build the same
 * Filled shape. Remote work stays a list, contract types and workdays are joined with ", ", and
 * each empty group is replaced by a localized placeholder from StringProvider. Locations and
 * salary go through private extension formatters. The V2 salary is first rebuilt as a domain
 * Salary so both paths share one salary formatter. Nothing is kept between calls except the
 * injected providers.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.cv.domain.model.JobTitle
import com.zaltafen.cv.domain.model.Preferences
import com.zaltafen.cv.domain.model.PreferencesLocation
import com.zaltafen.cv.domain.model.Salary
import com.zaltafen.cv.ui.R
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider
import com.zaltafen.search.preferences.domain.model.CvPreferencesV2
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocations

class CvPreferencesMapper(
    private val stringProvider: StringProvider,
    private val countryAwareResourcesProvider: CountryAwareResourcesProvider,
) {
    /**
     * Empty maps to Empty. For Filled, contract types and workdays become one comma-separated
     * string, so two types "A" and "B" give "A, B".
     */
    fun toState(preferences: Preferences): CvPreferencesState =
        when (preferences) {
            is Preferences.Empty -> CvPreferencesState.Empty

            is Preferences.Filled ->
                CvPreferencesState.Filled(
                    jobTitles = preferences.jobTitles,
                    locations = preferences.location.toState(),
                    remoteWork =
                        preferences.remoteWork
                            .orEmpty()
                            .map { it.value }
                            .ifEmpty {
                                // A null remoteWork and an empty one both end here, because
                                // orEmpty turns null into an empty list and the result is then a
                                // single placeholder entry.
                                listOf(
                                    stringProvider.getString(
                                        R.string.cv_section_preferences_remote_work_empty
                                    )
                                )
                            },
                    contractTypes =
                        preferences.contractTypes.orEmpty().joinToString(", ") { it.value }.ifEmpty {
                            stringProvider.getString(R.string.cv_section_preferences_contract_type_empty)
                        },
                    workdays =
                        preferences.workdays.orEmpty().joinToString(", ") { it.value }.ifEmpty {
                            stringProvider.getString(R.string.cv_section_preferences_workday_empty)
                        },
                    salary = preferences.salary.toState(),
                )
        }

    /**
     * A null argument means no preferences. Otherwise job titles are copied into domain JobTitle
     * objects and the salary into a domain Salary, so the same location-independent formatting as
     * toState applies.
     */
    fun toStateV2(preferences: CvPreferencesV2?): CvPreferencesState {
        return when (preferences) {
            null ->
                CvPreferencesState.Empty

            else ->
                CvPreferencesState.Filled(
                    jobTitles = preferences.jobTitles.map {
                        // Only label and normalizationIds are carried over.
                        JobTitle(
                            label = it.label,
                            normalizationIds = it.normalizationIds
                        )
                    },
                    locations = preferences.locations.toState(),
                    remoteWork =
                        preferences.remoteWork
                            .orEmpty()
                            .map { it.value }
                            .ifEmpty {
                                listOf(
                                    stringProvider.getString(
                                        R.string.cv_section_preferences_remote_work_empty
                                    )
                                )
                            },
                    contractTypes =
                        preferences.contractTypes.orEmpty().joinToString(", ") { it.value }.ifEmpty {
                            stringProvider.getString(R.string.cv_section_preferences_contract_type_empty)
                        },
                    workdays =
                        preferences.workdays.orEmpty().joinToString(", ") { it.value }.ifEmpty {
                            stringProvider.getString(R.string.cv_section_preferences_workday_empty)
                        },
                    salary = preferences.salary
                        ?.let { Salary(it.minAmount, it.periodId, it.showWithoutSalary) }
                        .toState(),
                )

        }
    }

    /**
     * The radius form needs exactly one location value, at least one city and a radius above zero.
     * For example, one value, cities [X] and radius 25 give one string from the radius resource
     * filled with X and 25. A null or zero radius, or several values, falls back to the plain
     * labels of values.
     */
    private fun SearchPreferencesLocations.toState(): List<String> {
        return if (values.size == 1 && cities.isNotEmpty() && radius?.takeIf { it > 0 } != null) {
            cities.map {
                stringProvider.getString(
                    R.string.cv_section_preferences_location_radius,
                    it.label,
                    radius!!
                )
            }
        } else {
            values.map { it.label }
        }
    }

    /**
     * The template is picked by periodId. The hourly template serves both the gross and net hour
     * ids, and the monthly template serves both month ids. Any other id, like a null Salary, ends
     * in the empty-salary placeholder. The unspecified-salary text is appended on a second line
     * only when a period matched and showWithoutSalary is set.
     */
    private fun Salary?.toState(): String {
        return this?.let {
            when (periodId) {
                SALARY_PERIOD_GROSS_HOUR,
                -> stringProvider.getString(R.string.cv_section_preferences_salary_hourly, minAmount)

                SALARY_PERIOD_GROSS_MONTH,
                -> stringProvider.getString(R.string.cv_section_preferences_salary_monthly, minAmount)

                SALARY_PERIOD_GROSS_YEAR,
                -> stringProvider.getString(R.string.cv_section_preferences_salary_yearly, minAmount)

                SALARY_PERIOD_NET_HOUR,
                -> stringProvider.getString(R.string.cv_section_preferences_salary_hourly, minAmount)

                SALARY_PERIOD_NET_MONTH,
                -> stringProvider.getString(R.string.cv_section_preferences_salary_monthly, minAmount)

                else ->
                    null
            }
                ?.let { salary ->
                    if (showWithoutSalary) {
                        "$salary\n${stringProvider.getString(R.string.cv_section_preferences_salary_unespecified)}"
                    } else {
                        salary
                    }
                }
        }
            ?: stringProvider.getString(R.string.cv_section_preferences_salary_empty)
    }

    /**
     * Empty provinces with all set give one country-wide label from the country-aware provider.
     * Empty provinces without all give an empty list.
     */
    private fun PreferencesLocation.toState(): List<String> {
        if (provinces.isEmpty() && all) {
            return listOf(countryAwareResourcesProvider.getLocalizedAllCountryText())
        }
        return provinces.map { it.value }
    }

    /**
     * Period ids compared against Salary.periodId in the salary formatter; ids outside these five
     * get no salary text.
     */
    companion object {
        private const val SALARY_PERIOD_GROSS_HOUR = 1
        private const val SALARY_PERIOD_GROSS_MONTH = 2
        private const val SALARY_PERIOD_GROSS_YEAR = 3
        private const val SALARY_PERIOD_NET_HOUR = 4
        private const val SALARY_PERIOD_NET_MONTH = 5
    }
}

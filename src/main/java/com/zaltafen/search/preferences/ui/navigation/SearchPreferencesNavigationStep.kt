/*
 * Defines a fixed, linear wizard of five search preference steps. Each step is tied to a layout
 * view id, a title string resource and flags marking the ends of the sequence. next and previous
 * walk the chain in order, from job position through province, contract type and workday to
 * salary. Both throw IllegalStateException past either end, so callers should check isLast or
 * isFirst before calling them. getCurrentStep maps a stored view id back to its step.
 */
package com.zaltafen.search.preferences.ui.navigation

import androidx.annotation.StringRes

import com.zaltafen.search.preferences.ui.R

sealed class SearchPreferencesNavigationStep(
    val viewId: Int,
    val isFirst: Boolean,
    val isLast: Boolean,
    @StringRes val title: Int
) {

    object JobPositionStep : SearchPreferencesNavigationStep(
        R.id.job_position_layout,
        isFirst = true,
        isLast = false,
        title = R.string.job_position_title,
    )

    object ProvinceStep : SearchPreferencesNavigationStep(
        R.id.province_layout,
        isFirst = false,
        isLast = false,
        title = R.string.province_title,
    )

    object ContractTypeStep : SearchPreferencesNavigationStep(
        R.id.contract_type_layout,
        isFirst = false,
        isLast = false,
        title = R.string.contract_type_title,
    )

    object WorkDayStep : SearchPreferencesNavigationStep(
        R.id.workday_layout,
        isFirst = false,
        isLast = false,
        title = R.string.workday_title,
    )

    object SalaryStep : SearchPreferencesNavigationStep(
        R.id.salary_layout,
        isFirst = false,
        isLast = true,
        title = R.string.salary_title
    )

    /**
     * The when is exhaustive over the sealed objects, so adding a step forces this mapping and
     * previous to be updated.
     */
    fun next(): SearchPreferencesNavigationStep =
        when (this) {
            JobPositionStep -> ProvinceStep
            ProvinceStep -> ContractTypeStep
            ContractTypeStep -> WorkDayStep
            WorkDayStep -> SalaryStep
            SalaryStep -> throw IllegalStateException("Last step has no next!")
        }

    fun previous(): SearchPreferencesNavigationStep =
        when (this) {
            JobPositionStep -> throw IllegalStateException("First step has no previous!")
            ProvinceStep -> JobPositionStep
            ContractTypeStep -> ProvinceStep
            WorkDayStep -> ContractTypeStep
            SalaryStep -> WorkDayStep
        }

    companion object {

        /**
         * A null id, or one matching no step's viewId, falls back to JobPositionStep, so an
         * unknown restored id restarts the flow at its first step.
         */
        fun getCurrentStep(stepId: Int?): SearchPreferencesNavigationStep =
            when (stepId) {
                ProvinceStep.viewId -> ProvinceStep
                ContractTypeStep.viewId -> ContractTypeStep
                WorkDayStep.viewId -> WorkDayStep
                SalaryStep.viewId -> SalaryStep
                else -> JobPositionStep
            }
    }
}

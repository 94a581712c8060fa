/*
 * Converts sign-up form data into SearchPreferences for saving.
 */
package com.zaltafen.signup.domain.preferences.mapper

import com.zaltafen.search.preferences.domain.model.SearchPreferences
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormData

class SignUpPreferencesFormDataMapper {

    /**
     * Salary passes through unchanged, each selected province, remote work, contract type and
     * workday is reduced to its id, and job positions become the jobTitles list.
     */
    fun convert(formData: SignUpPreferencesFormData): SearchPreferences = SearchPreferences(
        salary = formData.salary,
        provinceIds = formData.provinces.map { it.id },
        remoteWorkIds = formData.remoteWorks.map { it.id },
        contractTypeIds = formData.contractTypes.map { it.id },
        workdayIds = formData.workdays.map { it.id },
        jobTitles = formData.jobPositions.toList()
    )
}

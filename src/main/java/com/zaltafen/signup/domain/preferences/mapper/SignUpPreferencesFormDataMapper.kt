package com.zaltafen.signup.domain.preferences.mapper

import com.zaltafen.search.preferences.domain.model.SearchPreferences
import com.zaltafen.signup.domain.preferences.model.SignUpPreferencesFormData

class SignUpPreferencesFormDataMapper {

    /**
     * Option lists are reduced to their ids; job positions are copied as they are and salary is
     * carried over unchanged.
     */
    fun convert(formData: SignUpPreferencesFormData): SearchPreferences = SearchPreferences(
        salary = formData.salary,
        provinces = formData.provinces.map { it.id },
        remoteWorking = formData.remoteWorks.map { it.id },
        contractTypes = formData.contractTypes.map { it.id },
        workDay = formData.workdays.map { it.id },
        jobTitles = formData.jobPositions.toList(),
        areaTeleworking = formData.teleworking
    )
}

/*
 * Carries the sign-up preference choices. Every default describes a blank form: nothing selected,
 * teleworking off and no salary.
 */
package com.zaltafen.signup.domain.preferences.model

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.JobTitle
import com.zaltafen.search.preferences.domain.model.Salary

/**
 * Positions and provinces are sets, so duplicates collapse, while the other choices are ordered
 * lists.
 */
data class SignUpPreferencesFormData(
    val jobPositions: Set<JobTitle> = emptySet(),
    val provinces: Set<DictionaryItem> = emptySet(),
    val teleworking: Boolean = false,
    val remoteWorks: List<DictionaryItem> = emptyList(),
    val contractTypes: List<DictionaryItem> = emptyList(),
    val workdays: List<DictionaryItem> = emptyList(),
    val salary: Salary? = null
)

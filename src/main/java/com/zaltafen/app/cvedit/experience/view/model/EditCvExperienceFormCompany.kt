/*
 * Holds the company section of the experience form, with industry choices and an optional error.
 */
package com.zaltafen.app.cvedit.experience.view.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem

data class EditCvExperienceFormCompany(
        val name: String?,
        val industry: String?,
        val industryLevels: List<DictionaryItem>,
        val error: String?
)

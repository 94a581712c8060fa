/*
 * One salary bound: an enabled flag, its value text and its dictionary choices.
 */
package com.zaltafen.app.cvedit.experience.view.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem

data class EditCvExperienceFormSalaryRange(
        val enabled: Boolean,
        val value: String,
        val items: List<DictionaryItem>
)

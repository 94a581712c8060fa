/*
 * Holds one CV experience for tracking: dictionary-backed values stay as DictionaryItem and dates
 * as Joda DateTime. Only the two lists are non-null, and the use case fills skills with an empty
 * list when the experience has none.
 */
package com.zaltafen.app.tagging.braze.model

import com.zaltafen.dictionary.domain.DictionaryItem
import org.joda.time.DateTime

data class LegacyExperienceTrackingModel(
    val title: String?,
    val company: String?,
    val description: String?,
    val startingDate: DateTime?,
    val finishingDate: DateTime?,
    val isCurrentlyWorking: Boolean?,
    val category: DictionaryItem?,
    val subcategories: List<DictionaryItem>,
    val industry: DictionaryItem?,
    val level: DictionaryItem?,
    val minSalary : DictionaryItem?,
    val maxSalary : DictionaryItem?,
    val salaryPeriod : DictionaryItem?,
    val hideSalary : Boolean?,
    val reporting: DictionaryItem?,
    val skills: List<String>
)

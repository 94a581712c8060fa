/*
 * Holds the dictionary options for an experience form as one immutable value; a default instance
 * has empty lists, an empty salary map and alert creation turned off.
 */
package com.zaltafen.experience.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

/**
 * salaryRangeLevels keys each list of range items by another item, so looking up a key that is not
 * in the map returns null rather than an empty list.
 */
data class ExperienceFormItems(
  val levels: List<DictionaryItem> = emptyList(),
  val categories: List<DictionaryItem> = emptyList(),
  val subcategories: List<DictionaryItem> = emptyList(),
  val staffs: List<DictionaryItem> = emptyList(),
  val managerLevels: List<DictionaryItem> = emptyList(),
  val industryLevels: List<DictionaryItem> = emptyList(),
  val salaryPeriodLevels: List<DictionaryItem> = emptyList(),
  val salaryRangeLevels: Map<DictionaryItem, List<DictionaryItem>> = emptyMap(),
  val createAlertAllowed: Boolean = false)

/*
 * Immutable state for the basic-data part of the experience form, holding display strings, their
 * dictionary option lists, visibility flags and optional errors.
 */
package com.zaltafen.app.cvedit.experience.view.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem

/**
 * The show flags decide whether subcategories, manager level and staff appear; the private
 * selectedSubcategories still counts in equals, hashCode and copy.
 */
data class EditCvExperienceFormBasicData(
    val jobTitle: String,
    val level: String,
    val levelItems: List<DictionaryItem>,
    val category: String,
    val categoryItems: List<DictionaryItem>,
    val subCategories: String,
    private val selectedSubcategories: List<DictionaryItem>,
    val managerLevel: String,
    val managerLevels: List<DictionaryItem>,
    val staff: String,
    val staffLevels: List<DictionaryItem>,
    val description: String,
    val showSubCategories: Boolean,
    val showManagerLevel: Boolean,
    val showStaff: Boolean,
    val errors: EditCvExperienceFormBasicDataError?
)

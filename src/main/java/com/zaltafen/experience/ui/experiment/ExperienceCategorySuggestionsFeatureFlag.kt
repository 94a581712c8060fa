package com.zaltafen.experience.ui.experiment

import com.zaltafen.base.country.CountryDataSource

/**
 * Experiment with category suggestions in the experience screen
 */

open class ExperienceCategorySuggestionsFeatureFlag(
private val experienceCategorySuggestionsSpainFeatureFlag: ExperienceCategorySuggestionsSpainFeatureFlag,
private val experienceCategorySuggestionsItalyFeatureFlag: ExperienceCategorySuggestionsItalyFeatureFlag,
private val countryDataSource: CountryDataSource,
)

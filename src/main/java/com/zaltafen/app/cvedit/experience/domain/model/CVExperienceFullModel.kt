package com.zaltafen.app.cvedit.experience.domain.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.util.Date

/**
 * Domain view of one CV experience: parsed dates and coded fields as dictionary items.
 */
class CVExperienceFullModel {
    var id: String? = null
    var job: String? = null
    var company: String? = null
    var description: String? = null
    var startingDate: Date? = null
    var finishingDate: Date? = null
    /**
     * Nullable, so "not answered" stays distinct from false.
     */
    var isCurrentlyWorking: Boolean? = null
    var category: DictionaryItem? = null
    /**
     * The lists default to empty rather than null, unlike the API model, so readers need no null
     * check.
     */
    var subcategories: List<DictionaryItem> = emptyList()
    var industry: DictionaryItem? = null
    var professionalLevel: DictionaryItem? = null
    var staff: DictionaryItem? = null
    var salaryMin: DictionaryItem? = null
    var salaryMax: DictionaryItem? = null
    var salaryPeriod: DictionaryItem? = null
    var hideSalary: Boolean? = null
    var visible: Boolean? = null
    var reportingTo: DictionaryItem? = null
    var expertise: List<String> = emptyList()
}

/*
 * Holds the fields of one work-experience entry for tracking, with value equality, hashing and a
 * readable string written out by hand over all sixteen properties. Two instances are equal exactly
 * when every property matches, so equals, hashCode and toString must change together whenever a
 * property is added or removed.
 */
package com.zaltafen.app.tagging.braze.model

import com.zaltafen.dictionary.domain.DictionaryItem
import org.joda.time.DateTime

/**
 * The reporting property is private, so callers cannot read it, yet it still counts in equals,
 * hashCode and toString like the public fields.
 */
class ExperienceTrackingModel(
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
    val minSalary: DictionaryItem?,
    val maxSalary: DictionaryItem?,
    val salaryPeriod: DictionaryItem?,
    val hideSalary: Boolean?,
    private val reporting: DictionaryItem?,
    val skills: List<String>
) {
    /**
     * Identity returns true at once; after that each property is compared with ==, so two null
     * values match and the two lists match only with equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExperienceTrackingModel) return false

        if (title != other.title) return false
        if (company != other.company) return false
        if (description != other.description) return false
        if (startingDate != other.startingDate) return false
        if (finishingDate != other.finishingDate) return false
        if (isCurrentlyWorking != other.isCurrentlyWorking) return false
        if (category != other.category) return false
        if (subcategories != other.subcategories) return false
        if (industry != other.industry) return false
        if (level != other.level) return false
        if (minSalary != other.minSalary) return false
        if (maxSalary != other.maxSalary) return false
        if (salaryPeriod != other.salaryPeriod) return false
        if (hideSalary != other.hideSalary) return false
        // The private reporting of the other instance is readable here because Kotlin grants
        // access within the same class.
        if (reporting != other.reporting) return false
        if (skills != other.skills) return false

        return true
    }

    /**
     * Folds each property into a running value with multiplier 31, in the same order as equals,
     * counting null as 0 so that equal models give equal hashes; e.g. a null title starts result
     * at 0, and a company with hash h then makes it 31*0+h = h.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startingDate?.hashCode() ?: 0)
        result = 31 * result + (finishingDate?.hashCode() ?: 0)
        result = 31 * result + (isCurrentlyWorking?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + subcategories.hashCode()
        result = 31 * result + (industry?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (minSalary?.hashCode() ?: 0)
        result = 31 * result + (maxSalary?.hashCode() ?: 0)
        result = 31 * result + (salaryPeriod?.hashCode() ?: 0)
        result = 31 * result + (hideSalary?.hashCode() ?: 0)
        result = 31 * result + (reporting?.hashCode() ?: 0)
        result = 31 * result + skills.hashCode()
        return result
    }

    /**
     * Prints every property, including private reporting and the free-text description, through
     * each value's own toString, so dates and dictionary items appear however those types render
     * themselves.
     */
    override fun toString(): String {
        return "ExperienceTrackingModel(title=$title, company=$company, description=$description, startingDate=$startingDate, finishingDate=$finishingDate, isCurrentlyWorking=$isCurrentlyWorking, category=$category, subcategories=$subcategories, industry=$industry, level=$level, minSalary=$minSalary, maxSalary=$maxSalary, salaryPeriod=$salaryPeriod, hideSalary=$hideSalary, reporting=$reporting, skills=$skills)"
    }
}

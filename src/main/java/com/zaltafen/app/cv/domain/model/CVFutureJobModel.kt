/*
 * Groups seventeen mutable properties into one value object: DictionaryItem values, lists,
 * nullable strings and a Boolean. Every property has a default, so the no-argument constructor
 * gives an empty model whose fields are then set one at a time. Equality, hashing and text form
 * are written by hand, and each covers every property in the declared order. When a property is
 * added or removed, equals, hashCode and toString must all be changed together, or equal models
 * could hash differently.
 */
package com.zaltafen.app.cv.domain.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem

/**
 * Single DictionaryItem fields except yearsOfExperience start at DictionaryItem.EMPTY instead of
 * null, and subcategories and preferredDestinations start as empty lists. contractTypes and
 * yearsOfExperience stay nullable, so null and empty are separate states only for those.
 */
class CVFutureJobModel(
    var trabajando: Boolean? = null,
    var employmentStatus: DictionaryItem = DictionaryItem.EMPTY,
    var motivationToChange: String? = null,
    var futureJobGoals: String? = null,
    var lastJobSearch: String? = null,
    var lastJobSearchDetails: String? = null,
    var preferredPosition: String? = null,
    var subcategories: List<DictionaryItem> = emptyList(),
    var contractTypes: List<String>? = null,
    var workDay: String? = null,
    var availabilityToChangeHomeAddress: DictionaryItem = DictionaryItem.EMPTY,
    var availabilityToTravel: DictionaryItem = DictionaryItem.EMPTY,
    var preferredDestinations: List<DictionaryItem> = emptyList(),
    var salaryPeriod: String? = null,
    var salaryMin: String? = null,
    var preferredSalary: String? = null,
    var yearsOfExperience: DictionaryItem? = null
) {
    /**
     * Two models are equal only when all seventeen properties match. Lists compare element by
     * element in order, so the same subcategories in a different order make the models unequal. A
     * null contractTypes never equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CVFutureJobModel) return false
        return trabajando == other.trabajando &&
            employmentStatus == other.employmentStatus &&
            motivationToChange == other.motivationToChange &&
            futureJobGoals == other.futureJobGoals &&
            lastJobSearch == other.lastJobSearch &&
            lastJobSearchDetails == other.lastJobSearchDetails &&
            preferredPosition == other.preferredPosition &&
            subcategories == other.subcategories &&
            contractTypes == other.contractTypes &&
            workDay == other.workDay &&
            availabilityToChangeHomeAddress == other.availabilityToChangeHomeAddress &&
            availabilityToTravel == other.availabilityToTravel &&
            preferredDestinations == other.preferredDestinations &&
            salaryPeriod == other.salaryPeriod &&
            salaryMin == other.salaryMin &&
            preferredSalary == other.preferredSalary &&
            yearsOfExperience == other.yearsOfExperience
    }

    /**
     * Folds each property in as result = 31 * result + h, where a null property adds 0. An empty
     * contractTypes list hashes to 1 and adds 1, not 0, which keeps it apart from null. Every
     * field is a var, so changing one after the model is stored in a hash-based set or map changes
     * the hash it was filed under.
     */
    override fun hashCode(): Int {
        var result = trabajando?.hashCode() ?: 0
        result = 31 * result + employmentStatus.hashCode()
        result = 31 * result + (motivationToChange?.hashCode() ?: 0)
        result = 31 * result + (futureJobGoals?.hashCode() ?: 0)
        result = 31 * result + (lastJobSearch?.hashCode() ?: 0)
        result = 31 * result + (lastJobSearchDetails?.hashCode() ?: 0)
        result = 31 * result + (preferredPosition?.hashCode() ?: 0)
        result = 31 * result + subcategories.hashCode()
        result = 31 * result + (contractTypes?.hashCode() ?: 0)
        result = 31 * result + (workDay?.hashCode() ?: 0)
        result = 31 * result + availabilityToChangeHomeAddress.hashCode()
        result = 31 * result + availabilityToTravel.hashCode()
        result = 31 * result + preferredDestinations.hashCode()
        result = 31 * result + (salaryPeriod?.hashCode() ?: 0)
        result = 31 * result + (salaryMin?.hashCode() ?: 0)
        result = 31 * result + (preferredSalary?.hashCode() ?: 0)
        result = 31 * result + (yearsOfExperience?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order, free text included. DictionaryItem and list
     * parts print through their own toString.
     */
    override fun toString(): String =
        "CVFutureJobModel(trabajando=$trabajando, employmentStatus=$employmentStatus, " +
            "motivationToChange=$motivationToChange, futureJobGoals=$futureJobGoals, " +
            "lastJobSearch=$lastJobSearch, lastJobSearchDetails=$lastJobSearchDetails, " +
            "preferredPosition=$preferredPosition, subcategories=$subcategories, contractTypes=$contractTypes, " +
            "workDay=$workDay, availabilityToChangeHomeAddress=$availabilityToChangeHomeAddress, " +
            "availabilityToTravel=$availabilityToTravel, preferredDestinations=$preferredDestinations, " +
            "salaryPeriod=$salaryPeriod, salaryMin=$salaryMin, preferredSalary=$preferredSalary, " +
            "yearsOfExperience=$yearsOfExperience)"
}

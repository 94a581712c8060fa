/*
 * Holds a user's saved search criteria as plain values. Equality, hashing and text cover all six
 * fields, so two instances with the same contents compare equal and work as map keys or set
 * members.
 */
package com.zaltafen.search.preferences.domain.model

class SearchPreferences(
    val salary: Salary?,
    val provinceIds: List<Int>,
    val remoteWorkIds: List<Int>?,
    val contractTypeIds: List<Int>?,
    val workdayIds: List<Int>?,
    val jobTitles: List<JobTitle>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPreferences) return false

        if (salary != other.salary) return false
        if (provinceIds != other.provinceIds) return false
        // A null list and an empty list are not equal here, so an unset filter stays distinct from
        // one with nothing chosen.
        if (remoteWorkIds != other.remoteWorkIds) return false
        if (contractTypeIds != other.contractTypeIds) return false
        if (workdayIds != other.workdayIds) return false
        if (jobTitles != other.jobTitles) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, which matches equals treating two nulls as equal.
        var result = salary?.hashCode() ?: 0
        result = 31 * result + provinceIds.hashCode()
        result = 31 * result + (remoteWorkIds?.hashCode() ?: 0)
        result = 31 * result + (contractTypeIds?.hashCode() ?: 0)
        result = 31 * result + (workdayIds?.hashCode() ?: 0)
        result = 31 * result + jobTitles.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchPreferences(salary=$salary, provinceIds=$provinceIds, remoteWorkIds=$remoteWorkIds, contractTypeIds=$contractTypeIds, workdayIds=$workdayIds, jobTitles=$jobTitles)"
    }

}

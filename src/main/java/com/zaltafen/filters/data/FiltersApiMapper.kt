/*
 * Percent-encodes plus and hash signs in a search query so they stay literal.
 */
package com.zaltafen.filters.data

class FiltersApiMapper(
    private val salaryRangeMapper: SalaryRangeMapper,
    private val filterTypeApiMapper: FilterTypeApiMapper,
) {
    /**
     * For example, "c++ #1" becomes "c%2b%2b %231"; other characters are left unchanged.
     */
    fun mapQuery(query: String): String = query.replace("+", "%2b").replace("#", "%23")

    companion object
}

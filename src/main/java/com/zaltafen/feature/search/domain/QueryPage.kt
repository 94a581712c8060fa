/*
 * A page number as a value type: adding an Int gives a new page, counting from FIRST_PAGE at 1.
 */
package com.zaltafen.feature.search.domain

data class QueryPage(val page: Int) {
    operator fun plus(i: Int): QueryPage {
        return copy(page = page + i)
    }

    override fun toString(): String {
        return page.toString()
    }

    companion object {
        val FIRST_PAGE = QueryPage(1)
    }
}

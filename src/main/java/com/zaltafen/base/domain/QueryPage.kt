/*
 * One-based page number: plus returns a shifted copy, and FIRST_PAGE is page 1.
 */
package com.zaltafen.base.domain

data class QueryPage(val page: Int) {

    operator fun plus(inc: Int) = copy(page + inc)

    override fun toString(): String = "$page"

    companion object {
        val FIRST_PAGE = QueryPage(1)
    }
}

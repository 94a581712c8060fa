/*
 * Holds the award years as strings, in the list's order.
 */
package com.zaltafen.app.company.description.domain.model

data class CompanyAward(
    val years: List<String>
)

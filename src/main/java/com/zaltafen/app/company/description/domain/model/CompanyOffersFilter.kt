/*
 * Sealed offer filters; Profiles wraps the list of company profile choices.
 */
package com.zaltafen.app.company.description.domain.model

sealed class CompanyOffersFilter {

    data class Profiles(
        val profiles: List<CompanyFilterProfile>
    ) : CompanyOffersFilter()
}

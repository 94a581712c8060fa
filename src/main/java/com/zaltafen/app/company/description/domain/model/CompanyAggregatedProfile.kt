/*
 * A minimal company profile that pairs a typed CompanyId with a display name.
 */
package com.zaltafen.app.company.description.domain.model

data class CompanyAggregatedProfile(
    val id: CompanyId,
    val name: String,
)

/*
 * Domain data for one company shown in search results.
 */
package com.zaltafen.app.companies.domain.model

import com.zaltafen.app.sdrn.CompanySDRN

data class SearchCompany(
	val sdrn: CompanySDRN,
	val name: String,
	val logoUrl: String?,
	val description: String
)

/*
 * Display-ready text, optional logo and identifier for one company list item.
 */
package com.zaltafen.app.companies.view

import com.zaltafen.app.sdrn.CompanySDRN

data class CompanyItemViewModel(
	val sdrn: CompanySDRN,
	val logoUrl: String?,
	val title: String,
	val body: String,
	val actionText: String
)

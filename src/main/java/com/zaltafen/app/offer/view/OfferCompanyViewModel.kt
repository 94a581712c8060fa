/*
 * Company display data: id, SDRN, name, optional logo and url, and follow flags; private location
 * and employees still count in equals.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.sdrn.CompanySDRN

data class OfferCompanyViewModel(
        val id: CompanyId,
        val sdrn: CompanySDRN,
        val name: String,
        val logo: String?,
        private val location: String?,
        private val employees: String?,
        val url: String?,
        val isMicroSite: Boolean,
        val following: Boolean,
        val followable: Boolean
)

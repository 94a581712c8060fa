/*
 * Contract for fetching one company's profile by its company SDRN, as a suspending call.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.sdrn.CompanySDRN

interface CompanyProfileDataSource {

    suspend fun obtainProfile(companySDRN: CompanySDRN): CompanyProfile
}

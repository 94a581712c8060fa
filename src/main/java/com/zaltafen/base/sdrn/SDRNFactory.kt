/*
 * Builds user and company SDRNs whose realm comes from the country selected in CountryDataSource,
 * and parses company SDRN strings back into CompanySDRN; building throws IllegalStateException
 * when no country is selected.
 */
package com.zaltafen.base.sdrn

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.session.Session

class SDRNFactory(
    private val countryDataSource: CountryDataSource,
    private val session: Session
) {

    /**
     * Returns null when no candidate is logged in; the missing-country exception is raised only
     * when a candidate ID exists.
     */
    fun getCandidateSDRN(): UserSDRN? {
        val candidateId = session.loggedCandidateId

        return candidateId?.let {
            UserSDRN(
                countryDataSource.obtainCountrySelected()?.sdrnRealm
                    ?: throw IllegalStateException(
                        "Inconsistent state: Cannot generate a user's SDRN without selecting country"
                    ), candidateId
            )
        }
    }

    /**
     * Type part follows the CompanyId subtype; e.g. a Profile with code 42 renders as sdrn, realm,
     * company_profile, 42 joined by colons.
     */
    fun companySDRN(companyId: CompanyId) = CompanySDRN(
        countryDataSource.obtainCountrySelected()?.companySDRNRealm
            ?: throw IllegalStateException(
                "Inconsistent state: Cannot generate a company's SDRN without selecting country"
            ), when (companyId) {
                is CompanyId.Profile -> "company_profile"
                is CompanyId.Aggregation -> "company_aggregation"
                is CompanyId.Plus -> "company_description_plus"
            }, companyId.code
    )

    /**
     * Requires exactly four colon-separated parts and drops the first without checking it;
     * "sdrn:r:company_profile:42" gives realm r, type company_profile, code 42.
     */
    fun parseCompanySDRN(sdrn: String): CompanySDRN {
        val parts = sdrn.split(":")

        if (parts.size != 4) throw IllegalStateException("SDRN must contains 4 parts, it has ${parts.size}: $sdrn")

        val data = parts.drop(1)

        return CompanySDRN(data[0], data[1], data[2])
    }

}

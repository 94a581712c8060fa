/*
 * Builds user and company identifiers from the session's logged-in candidate and the selected
 * country's realms, and parses company identifier strings back into objects. The candidate version
 * returns null when nobody is logged in, and it checks this before it looks up the country. Both
 * builders throw IllegalStateException when no country is selected.
 */
package com.zaltafen.app.sdrn

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.company.description.domain.model.CompanyId

class SDRNFactory(
    private val countryDataSource: CountryDataSource,
    private val session: Session,
) {

    fun getCandidateSDRN(): UserSDRN? {
        val candidateId = session.getLoggedCandidateId() ?: return null
        val country = countryDataSource.obtainCountrySelected() ?: error("Inconsistent state: Cannot generate a user's SDRN without selecting country")
        return UserSDRN(
            realm = country.sdrnRealm,
            userId = candidateId
        )
    }

    fun companySDRN(companyId: CompanyId): CompanySDRN {
        val country =
            countryDataSource.obtainCountrySelected()
                ?: error("Inconsistent state: Cannot generate a company's SDRN without selecting country")

        // Maps each CompanyId subtype to its type segment. The when has no else branch, so a new
        // subtype will not compile until it is added here.
        val companyType: String = when (companyId) {
            is CompanyId.Profile -> "company_profile"
            is CompanyId.Aggregation -> "company_aggregation"
            is CompanyId.Plus -> "company_description_plus"
        }

        return CompanySDRN(
            realm = country.companySDRNRealm,
            type = companyType,
            companyCode = companyId.code
        )
    }

    /**
     * Needs exactly four colon-separated parts, so a company code that contains a colon fails.
     * drop(1) discards the first segment whatever its text is. For example,
     * "sdrn:r:company_profile:42" gives realm r, type company_profile and code 42.
     */
    fun parseCompanySDRN(sdrn: String): CompanySDRN =
        sdrn.split(":")
            .also { parts ->
                if (parts.size != 4) {
                    error("SDRN must contains 4 parts, it has ${parts.size}: $sdrn")
                }
            }
            .drop(1)
            .let { parts ->
                CompanySDRN(
                    realm = parts[0],
                    type = parts[1],
                    companyCode = parts[2]
                )
            }
}

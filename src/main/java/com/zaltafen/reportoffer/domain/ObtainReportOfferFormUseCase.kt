/*
 * Builds the starting report-offer form. A logged-in session gets name, joined surnames and email
 * prefilled from the stored candidate, while a guest gets only the defaults. Both paths read the
 * privacy-policy URL from the selected country.
 */
package com.zaltafen.reportoffer.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.session.Session
import com.zaltafen.candidate.domain.CandidateDataSource
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData

class ObtainReportOfferFormUseCase(
    private val session: Session,
    private val candidateDataSource: CandidateDataSource,
    private val countryDataSource: CountryDataSource
) {
    suspend fun obtain(): ReportOfferFormData {
        return useCase {
            if (session.isLoggedIn()) {
                val candidate = candidateDataSource.obtainCandidate()

                // Null surnames are dropped before joining with one space, so surname1 "Ruiz" with
                // a null surname2 gives "Ruiz", not "Ruiz null".
                ReportOfferFormData(
                    name = candidate.name,
                    surnames = listOfNotNull(
                        candidate.surname1,
                        candidate.surname2
                    ).joinToString(" "),
                    email = candidate.email,
                    dsaPrivacyPolicyUrl = countryDataSource.requireCountrySelected().dsaPrivacyPolicyUrl
                )
            } else {
                ReportOfferFormData(
                    dsaPrivacyPolicyUrl = countryDataSource.requireCountrySelected().dsaPrivacyPolicyUrl
                )
            }
        }
    }
}

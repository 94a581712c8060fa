/*
 * Turns the API's page of seen-CV visits into the domain CvSeenPage, mapping each visit through
 * mapCvSeenFromApi, which builds a company SDRN from the visit's code or, failing that, its URL.
 */
package com.zaltafen.app.cvseen.domain.mapper

import com.zaltafen.app.cvseen.datasource.api.model.CvSeenApiModel
import com.zaltafen.app.cvseen.datasource.api.model.CvSeenListApiModel
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.cvseen.domain.model.CvSeen
import com.zaltafen.cvseen.domain.model.CvSeenPage

class CvSeenMapper(
    private val sdrnFactory: SDRNFactory,
    private val urlParser: UrlParser
) {

    /**
     * Counts, total and keywords pass through unchanged; only the visit list is converted, keeping
     * its order.
     */
    fun mapFromApi(cvSeenListApiModel: CvSeenListApiModel) =
        with(cvSeenListApiModel) {
            CvSeenPage(
                shownVisitsCount = shownVisitsCount,
                total = total,
                visits = visits.map { mapCvSeenFromApi(it) },
                keywords = keywords
            )
        }

    private fun mapCvSeenFromApi(cvSeenApiModel: CvSeenApiModel) =
        with(cvSeenApiModel) {
            // The code-based SDRN wins over the URL-based one in sdrn below, which is null when
            // the visit has neither a code nor a URL from which the parser gets a company id.
            val codeCompanySDRN = code?.let { sdrnFactory.companySDRN(CompanyId.Profile(it)) }
            val urlCompanySDRN = url?.let { urlParser.getCompanyId(it) }?.let { sdrnFactory.companySDRN(it) }
            CvSeen(
                name = name,
                sector = sector,
                offersCount = offersCount,
                visitDate = visitDate.toInstant(),
                visible = visible,
                microsite = microsite,
                url = url,
                sdrn = codeCompanySDRN ?: urlCompanySDRN,
                icon = icon
            )
        }
}

/*
 * Builds a recent-search home section from the signed-in user's CV. It loads the CV with a
 * blocking call, turns it into a search query, and hands that query to HomeSearchSectionService,
 * which runs the search and inserts the ads.
 */
package com.zaltafen.app.offers.domain.usecase.section

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cv.domain.model.CVModel
import com.zaltafen.app.offers.domain.model.HomeListSection
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer

class CvSearchSectionService(
    private val session: Session,
    private val obtainCVDataSource: ObtainCVDataSource,
    private val searchSectionService: HomeSearchSectionService
) {

    /**
     * Returns null for guests without touching the CV source.
     */
    fun obtain(): HomeListSection? {
        if (!session.isLoggedIn()) {
            return null
        }
        return obtainCVDataSource.obtainCVBlocking()
                .buildQueryFromCv()
                .let { searchSectionService.obtain(it) }
    }

    /**
     * The province comes from the personal data and the keywords from the job of the first
     * experience entry. When that data is missing, the field is left null.
     */
    private fun CVModel.buildQueryFromCv(): QueryOffer =
            QueryOffer(
                    provinceCode = cvPersonalDataModel?.province,
                    keywords = cvExperienceModels?.firstOrNull()?.job,
                    referer = OfferReferer.HomeRecentSearch
            )
}

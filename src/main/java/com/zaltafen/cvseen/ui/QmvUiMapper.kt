/*
 * Turns an accumulated page of CV visits into a loaded state with up to three sections: newly
 * shown visits, older visits and keywords. Each visit becomes a display item with a
 * visibility-aware name, a relative visit time and a density-adjusted icon URL, and sections with
 * no items are dropped.
 */
package com.zaltafen.cvseen.ui

import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.cvseen.domain.model.CvSeen
import com.zaltafen.cvseen.domain.model.CvSeenPage

class QmvUiMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
    private val stringProvider: StringProvider
) {
    fun map(cvSeenPage: CvSeenPage): QmvState {
        // The first shownVisitsCount visits count as new and the rest as old. shownVisitsCount
        // must lie within 0..visits.size, or subList throws.
        val newItems = cvSeenPage.visits.subList(0, cvSeenPage.shownVisitsCount).map { mapCompany(it, true) }
        val oldItems =
            cvSeenPage.visits.subList(cvSeenPage.shownVisitsCount, cvSeenPage.visits.size).map { mapCompany(it, false) }
        val newCompaniesSection = CvSeenSection(
            stringProvider.getQuantityString(R.plurals.cv_seen_header_new, newItems.size, newItems.size),
            CvSeenItem.Companies(newItems),
            hasMoreContent = false
        ).takeIf { newItems.isNotEmpty() }
        // The old header counts from total, not from loaded items: with total 30, shownVisitsCount
        // 3 and 20 visits loaded, there are 17 old items, the header is built for 27, and
        // hasMoreContent is true since 30 > 20.
        val oldCompaniesSection = CvSeenSection(
            stringProvider.getQuantityString(
                R.plurals.cv_seen_header_old,
                cvSeenPage.total - cvSeenPage.shownVisitsCount,
                cvSeenPage.total - cvSeenPage.shownVisitsCount
            ),
            CvSeenItem.Companies(oldItems),
            hasMoreContent = cvSeenPage.total > cvSeenPage.visits.size
        ).takeIf { oldItems.isNotEmpty() }
        val keywordsSection = CvSeenSection(
            stringProvider.getString(R.string.cv_seen_keywords_title),
            CvSeenItem.Keywords(cvSeenPage.keywords),
            hasMoreContent = false
        ).takeIf { cvSeenPage.keywords.isNotEmpty() }

        // listOfNotNull keeps the order new, old, keywords and drops any section that takeIf
        // turned into null.
        return QmvState.Loaded(
            sections = listOfNotNull(newCompaniesSection, oldCompaniesSection, keywordsSection)
        )
    }

    private fun mapCompany(cvSeen: CvSeen, isNew: Boolean): CvSeenItemCompany {
        val nonVisibleName = stringProvider.getString(R.string.cv_seen_non_visible, cvSeen.sector)
        return CvSeenItemCompany(
            name = cvSeen.name?.takeIf { cvSeen.visible } ?: nonVisibleName,
            sdrn = cvSeen.sdrn,
            isNew = isNew,
            companySector = cvSeen.sector,
            time = publicationDateFormatter.formatRelativeToTodayForMonth(cvSeen.visitDate),
            visible = cvSeen.visible,
            activeOffers = cvSeen.offersCount,
            url = cvSeen.url,
            icon = cvSeen.icon?.let { imageDensityUrlMapper.appendDensityParameter(it) }
        )
    }
}

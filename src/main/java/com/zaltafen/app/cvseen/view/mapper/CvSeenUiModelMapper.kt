/*
 * Builds the flat row list for a screen of companies that viewed the user's CV. toUiModel runs
 * inside viewMapper and splits the records into new and older visits. Each record is mapped by
 * mapCvSeen through mapCvSeenList. The new section and then the older section each get a header. A
 * show-more row is added when isFinished is false, and a keyword row when keywords is non-empty;
 * mapKeywords cleans those keywords.
 */
package com.zaltafen.app.cvseen.view.mapper

import androidx.annotation.VisibleForTesting
import com.zaltafen.app.cvseen.view.model.CvSeenItemCompany
import com.zaltafen.app.cvseen.view.model.CvSeenItemKeywords
import com.zaltafen.app.cvseen.view.model.CvSeenItemNewVisitsHeader
import com.zaltafen.app.cvseen.view.model.CvSeenItemOldVisitsHeader
import com.zaltafen.app.cvseen.view.model.CvSeenItemUiModel
import com.zaltafen.app.cvseen.view.model.CvSeenItemViewMore
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.cvseen.domain.model.CvSeen

class CvSeenUiModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val imageDensityUrlMapper: ImageDensityUrlMapper
) {
    suspend fun toUiModel(
        cvSeenList: List<CvSeen>,
        newItems: Int,
        oldItems: Int,
        keywords: List<String>,
        isFinished: Boolean,
        isLoading: Boolean
    ) = viewMapper {
        // Clamps newItems to the list size so both subList calls stay in range; e.g. newItems 5
        // with 3 records gives 3, so all rows are new and the older list is empty.
        val splitIndex =
            if (newItems <= cvSeenList.size) newItems else cvSeenList.size
        val newVisitsList = mapCvSeenList(cvSeenList.subList(0, splitIndex), isNew = true)
        val oldVisitsList =
            mapCvSeenList(cvSeenList.subList(splitIndex, cvSeenList.size), isNew = false)
        val uiModelList = mutableListOf<CvSeenItemUiModel>()
        // New visits section
        if (newVisitsList.isNotEmpty()) {
            // The header shows newItems as passed, not the clamped row count, so it can be larger
            // than the rows shown under it.
            uiModelList.add(CvSeenItemNewVisitsHeader(newItems))
            uiModelList.addAll(newVisitsList)
        }
        // Old visits section
        if (oldVisitsList.isNotEmpty()) {
            uiModelList.add(CvSeenItemOldVisitsHeader(oldItems))
            uiModelList.addAll(oldVisitsList)
        }

        // Show more
        if (!isFinished) uiModelList.add(CvSeenItemViewMore(isLoading))

        // Keywords
        if (keywords.isNotEmpty()) uiModelList.add(CvSeenItemKeywords(mapKeywords(keywords)))

        // Returns a read-only copy of the built list.
        uiModelList.toList()
    }

    @VisibleForTesting
    internal fun mapCvSeenList(
        cvSeenList: List<CvSeen>,
        isNew: Boolean
    ): List<CvSeenItemCompany> {
        return cvSeenList.map { mapCvSeen(it, isNew) }
    }

    // Splits search queries into single words, dropping boolean operators and punctuation
    @VisibleForTesting
    internal fun mapKeywords(keywords: List<String>): List<String> {
        // E.g. "(Android OR iOS) AND \"Kotlin\"" gives Android, iOS, Kotlin. The empty pieces
        // between adjacent delimiters are filtered out. IGNORE_CASE also splits on " and " or " or
        // ". distinct keeps first occurrences in order and is case-sensitive.
        return keywords
            .flatMap { query -> query.split("( AND )|( OR )|\\(|\\)| |,|¿|\"|'".toRegex(RegexOption.IGNORE_CASE)) }
            .filter { word -> word.isNotBlank() }
            .distinct()
    }

    /**
     * The visit date is formatted relative to today. A null icon stays null, and only a present
     * icon gets the density parameter added.
     */
    private fun mapCvSeen(cvSeen: CvSeen, isNew: Boolean): CvSeenItemCompany {
        return CvSeenItemCompany(
            cvSeen.name,
            isNew,
            cvSeen.sector,
            publicationDateFormatter.formatRelativeToTodayForMonth(cvSeen.visitDate),
            cvSeen.visible,
            cvSeen.offersCount,
            cvSeen.url,
            cvSeen.sdrn,
            cvSeen.icon?.let { imageDensityUrlMapper.appendDensityParameter(it) },
            cvSeen.microsite
        )
    }
}

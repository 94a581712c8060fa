/*
 * Turns CV visits into the flat item list for the visits screen. The first newItems visits form a
 * "new" section and the rest form an "old" section, and each section has a header. An optional
 * view-more row and an optional keywords row follow. Company rows get a relative visit date and an
 * icon URL with a density parameter added.
 */
package com.zaltafen.app.cvseen.view.mapper

import com.zaltafen.app.base.datasource.api.retrofit.ImageDensityUrlMapper
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter
import com.zaltafen.app.cvseen.domain.model.CvSeen
import com.zaltafen.app.cvseen.view.model.CvSeenItemCompany
import com.zaltafen.app.cvseen.view.model.CvSeenItemKeywords
import com.zaltafen.app.cvseen.view.model.CvSeenItemNewVisitsHeader
import com.zaltafen.app.cvseen.view.model.CvSeenItemOldVisitsHeader
import com.zaltafen.app.cvseen.view.model.CvSeenItemUiModel
import com.zaltafen.app.cvseen.view.model.CvSeenItemViewMore
import com.zaltafen.base.coroutines.viewMapper

class CvSeenViewModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val imageDensityUrlMapper: ImageDensityUrlMapper
) {

    suspend fun toViewModel(
        cvSeenList: List<CvSeen>,
        newItems: Int,
        oldItems: Int,
        keywords: List<String>,
        isFinished: Boolean,
        isLoading: Boolean
    ): List<CvSeenItemUiModel> = viewMapper {

        // Clamps the split point to the list length so subList never goes past the end; e.g.
        // newItems 5 with 3 visits gives 3, leaving the old section empty.
        val numberOfNewItems = if (newItems <= cvSeenList.size) newItems else cvSeenList.size

        val newCvSeenList = cvSeenList.subList(0, numberOfNewItems)
        val oldCvSeenList = cvSeenList.subList(numberOfNewItems, cvSeenList.size)
        val newCvSeenListViewModel = newCvSeenList.mapCvSeenList(true)
        val oldCvSeenListViewModel = oldCvSeenList.mapCvSeenList(false)

        val result = mutableListOf<CvSeenItemUiModel>()

        // Each section and its header appear only when the section has rows, and the header shows
        // the count passed in rather than the row count.
        if (newCvSeenListViewModel.isNotEmpty()) {
            result.add(CvSeenItemNewVisitsHeader(newItems))
            result.addAll(newCvSeenListViewModel)
        }

        if (oldCvSeenListViewModel.isNotEmpty()) {
            result.add(CvSeenItemOldVisitsHeader(oldItems))
            result.addAll(oldCvSeenListViewModel)
        }

        // The view-more row is added while more pages remain and carries the loading state.
        if (!isFinished) {
            result.add(CvSeenItemViewMore(isLoading))
        }

        if (keywords.isNotEmpty()) {
            result.add(CvSeenItemKeywords(keywords.mapKeywords()))
        }

        result.toList()
    }

    private fun List<CvSeen>.mapCvSeenList(isNew: Boolean): List<CvSeenItemCompany> =
        map { it.mapCvSeen(isNew) }

    private fun CvSeen.mapCvSeen(isNew: Boolean) = CvSeenItemCompany(
        name,
        isNew,
        sector,
        publicationDateFormatter.formatRelativeToTodayForMonth(visitDate),
        visible,
        offersCount,
        url,
        code,
        icon?.let(imageDensityUrlMapper::appendDensityParameter),
        microsite
    )

    /**
     * Splits each keyword on AND/OR in any case, parentheses, spaces, commas and quote marks, then
     * drops blank pieces and duplicates; e.g. "java OR kotlin" gives java and kotlin.
     */
    private fun List<String>.mapKeywords() = this
        .map {
            Regex(RESERVED_KEYWORDS_REGEX, RegexOption.IGNORE_CASE).split(it)
        }
        .flatten()
        .filter { it.isNotBlank() }
        .distinct()

    companion object {
        private val RESERVED_KEYWORDS_REGEX = listOf(
            "( AND )",
            "( OR )",
            "\\(",
            "\\)",
            " ",
            ",",
            "¿",
            "\"",
            "'"
        ).joinToString("|")
    }
}

/*
 * Converts between rows of a paged list and positions in the wrapped list of organic items, where
 * each page of rowsPerPage rows holds ads at the in-page indexes keyed in orderOfListedPositions.
 * Each lookup reduces a row modulo rowsPerPage, so one map serves every page.
 */
package com.fenlelia.android.saitama.ui.listadapter

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import com.fenlelia.android.saitama.domain.position.SaitamaAdId

class ListedPositionsAdapter(
    private val orderOfListedPositions: Map<Int, AdapterPosition>,
    private val rowsPerPage: Int
) {
    /**
     * Having fewer ads than rowsPerPage leaves at least one organic row per page, so
     * getPositionInWrapper never divides by zero.
     */
    init {
        orderOfListedPositions.keys.forEach {
                position ->
            if (position > rowsPerPage) {
                throw BadConfigurationError("Positions greater than $rowsPerPage")
            }
        }
        if (orderOfListedPositions.size >= rowsPerPage) {
            throw BadConfigurationError("NumberOfAds equal or greater than $rowsPerPage")
        }
    }

    fun isSaitamaAdPosition(position: Int): Boolean {
        val positionInCurrentPage = getPositionInCurrentPage(position)
        // Rows missing from the map are organic and return false here.
        return orderOfListedPositions[positionInCurrentPage]?.type == -100_000
    }

    fun isPreLoadSaitamaAdPosition(position: Int): Boolean {
        val positionInCurrentPage = getPositionInCurrentPage(position)
        return orderOfListedPositions[positionInCurrentPage]?.type == -100_001
    }

    fun getPositionId(position: Int): SaitamaAdId? {
        val positionInCurrentPage = getPositionInCurrentPage(position)
        return orderOfListedPositions[positionInCurrentPage]?.positionId?.value?.let {
            // Pages count from 1: with rowsPerPage 10, row 23 is page 3 and is looked up at
            // in-page index 3.
            SaitamaAdId(it, position / rowsPerPage + 1)
        }
    }

    fun getItemCount(numberOfItemsInWrappedAdapter: Int): Int {
        return calculatedListedPositions(numberOfItemsInWrappedAdapter).size
    }

    fun getPositionInCurrentPage(positionInWrapper: Int): Int {
        return positionInWrapper % rowsPerPage
    }

    /**
     * Stops at the last organic item, so ads that come after it are not counted; with 5-row pages,
     * ads at 1 and 3 and three items give five rows.
     */
    private fun calculatedListedPositions(numberOfItemsInWrappedAdapter: Int): List<Boolean> {
        val list = mutableListOf<Boolean>()
        var root = 0
        var numberOfItems = numberOfItemsInWrappedAdapter
        while (numberOfItems > 0) {
            if (isSaitamaAdPosition(root) || isPreLoadSaitamaAdPosition(root)) {
                list.add(true)
            } else {
                list.add(false)
                numberOfItems--
            }
            root++
        }
        return list
    }

    fun getPositionInWrappedAdapter(position: Int): Int {
        // With ads at 1 and 3 on 5-row pages, row 4 gives 4 - 2 = 2. An ad row maps to the item
        // just before it, and clamping turns an ad at row 0 into 0.
        val n = position - getNumberOfAdsBeforePosition(position)
        return if (n <= 0) 0 else n
    }

    fun getPositionInWrapper(positionInWrappedAdapter: Int): Int {
        val numberOfAdsPerPage = orderOfListedPositions.size
        val organicPositionsPerPage = rowsPerPage - numberOfAdsPerPage
        val pageNumber = positionInWrappedAdapter / organicPositionsPerPage
        val positionInCurrentPage = positionInWrappedAdapter % organicPositionsPerPage
        val numberOfAdsInOrganicListUntilCurrentPage = pageNumber * numberOfAdsPerPage

        // For keys iterated in ascending order, key minus index counts the organic rows before
        // that ad in its page; ads at 1 and 3 give 1 and 2.
        val redistribuitedKeys = orderOfListedPositions.keys.mapIndexed { index, i -> i - index }

        val positionsBeforeInCurrentPage =
            redistribuitedKeys.count { it <= positionInCurrentPage }
        // With 3 organic rows per page, item 3 starts page 1 after two ads and maps to row 5.
        return positionInWrappedAdapter +
            numberOfAdsInOrganicListUntilCurrentPage +
            positionsBeforeInCurrentPage
    }

    private fun getNumberOfAdsBeforePosition(position: Int): Int {
        val positionInCurrentPage = getPositionInCurrentPage(position)
        // The count below includes an ad on the row itself.
        val numberOfAdsInOrganicPages = position / rowsPerPage * orderOfListedPositions.size
        return numberOfAdsInOrganicPages + orderOfListedPositions.keys.count {
            it <= positionInCurrentPage
        }
    }
}

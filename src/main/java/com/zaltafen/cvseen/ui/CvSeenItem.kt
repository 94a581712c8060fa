/*
 * Sealed content of a section: either a company list or plain keyword strings, so a when over it
 * is exhaustive.
 */
package com.zaltafen.cvseen.ui

sealed interface CvSeenItem {
    data class Companies(val items: List<CvSeenItemCompany>) : CvSeenItem
    data class Keywords(val items: List<String>) : CvSeenItem
}

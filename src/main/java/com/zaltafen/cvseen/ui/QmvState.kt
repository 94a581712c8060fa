/*
 * Screen states: nothing to show, loading, or a list of sections.
 */
package com.zaltafen.cvseen.ui

sealed interface QmvState {
    data object Empty : QmvState
    data object Loading : QmvState
    data class Loaded(val sections: List<CvSeenSection>) : QmvState
}

package com.zaltafen.coverletter.ui_compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Links the CV screen and its cover letter component: the screen asks for a reload through
 * refreshCoverLetters, the component reports saved or deleted letters through coverLetterChanged.
 */
class CoverLetterComponentManager {
    /**
     * With no replay and no buffer, an emit while nothing collects is lost, and emit suspends
     * until every collector has taken it.
     */
    val refreshFlow = MutableSharedFlow<Unit>()
    val coverLetterChanged = MutableSharedFlow<Unit>()

    suspend fun refreshCoverLetters() {
        refreshFlow.emit(Unit)
    }

    fun getCoverLetterChanged(): Flow<Unit> = coverLetterChanged
}

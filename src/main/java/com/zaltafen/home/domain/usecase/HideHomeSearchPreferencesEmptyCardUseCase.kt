/*
 * Postpones the next showing of the empty search-preferences card by storing, through the local
 * data source, a time seven days after the clock's current instant.
 */
package com.zaltafen.home.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.time.Clock
import com.zaltafen.search.preferences.domain.datasource.LocalSearchPreferencesDataSource
import java.time.temporal.ChronoUnit

class HideHomeSearchPreferencesEmptyCardUseCase(
    private val clock: Clock,
    private val localSearchPreferencesDataSource: LocalSearchPreferencesDataSource
) {

    private companion object {
        const val SHOULD_NOT_SHOW_SEARCH_PREFERENCES_EMPTY_CONFIG_AGAIN_EVERY = 7L
    }

    suspend fun hide() = useCase {
        val instantNow = clock.nowInstant()
        // Adding days to an Instant counts each day as 86,400 seconds, so a now of 0 ms stores
        // 604,800,000.
        val instantAfter7Days = instantNow.plus(
            SHOULD_NOT_SHOW_SEARCH_PREFERENCES_EMPTY_CONFIG_AGAIN_EVERY,
            ChronoUnit.DAYS
        )
        localSearchPreferencesDataSource.setNextTimeShownSearchPrefsConfig(
            instantAfter7Days.toEpochMilli()
        )
    }
}

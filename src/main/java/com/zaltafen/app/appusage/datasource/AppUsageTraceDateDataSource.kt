package com.zaltafen.app.appusage.datasource

import org.joda.time.DateTime

/**
 * When the app-usage trace was last sent; the epoch until the first one.
 */
interface AppUsageTraceDateDataSource {
    /**
     * A read never yields null: with nothing stored it gives the epoch.
     */
    var lastTraceDate: DateTime

    /** Forgets the last trace date, so the next read gives the epoch again. */
    fun deleteLastTraceDate()
}

/*
 * Clears all stored identifiers on the IO dispatcher, doing nothing when no database manager is
 * set.
 */
package com.selmemex.ats

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteAllIdentifiersCoroutine() {
    withContext(Dispatchers.IO) {
        LRAtsManagerHelper.databaseManager?.deleteAllIdentifiers()
    }
}

/*
 * Reuses the deal ID provider unchanged in test mode, with no overrides.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.deal.DealIDProvider

internal class TestModeDealIDProvider(databaseManager: DatabaseManager?) : DealIDProvider(databaseManager) {

}

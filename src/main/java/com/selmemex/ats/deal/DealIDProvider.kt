/*
 * Open internal class built around a DatabaseManager, which may be null.
 */
package com.selmemex.ats.deal

import com.selmemex.ats.database.DatabaseManager

internal open class DealIDProvider(private val databaseManager: DatabaseManager?)

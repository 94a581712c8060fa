package com.zaltafen.app.base.datasource.dao

import android.content.Context
import com.j256.ormlite.android.apptools.OpenHelperManager

/**
 * Hands out the app's one ORMLite helper; OpenHelperManager keeps it per process.
 */
class DatabaseManager(private val context: Context) {

    /**
     * A getter rather than a stored field, so each read asks OpenHelperManager for the helper
     * again.
     */
    val helper: DatabaseHelper
        get() = OpenHelperManager.getHelper(context, DatabaseHelper::class.java)
}

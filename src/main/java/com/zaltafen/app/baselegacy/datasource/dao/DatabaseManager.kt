package com.zaltafen.app.baselegacy.datasource.dao

import android.content.Context
import com.j256.ormlite.android.apptools.OpenHelperManager

/**
 * Hands out the app's one ORMLite helper; OpenHelperManager keeps it per process.
 */
class DatabaseManager(private val context: Context) {

    /**
     * OpenHelperManager creates the helper on the first call and returns that same instance on
     * later calls.
     */
    fun getHelper(): DatabaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper::class.java)
}

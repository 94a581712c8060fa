/*
 * Declares comScore setup, foreground and background notices, and clearing of stored data.
 */
package com.zaltafen.app.base.utils

import android.app.Application

interface ComScoreWrapper {

    fun init(application: Application)
    fun onResume()
    fun onPause()
    fun clearData()
}

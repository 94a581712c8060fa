/*
 * Builds an explicit Intent that opens CvSeenActivity from the given Context.
 */
package com.zaltafen.app.cvseen.view.navigation

import android.content.Context
import android.content.Intent

import com.zaltafen.app.cvseen.view.CvSeenActivity

class CvSeenIntentFactory {

    fun buildIntent(context: Context) = Intent(context, CvSeenActivity::class.java)
}

/*
 * Activity-result contract that opens the CV-seen screen and returns nothing. createIntent picks
 * QmvActivity when the injected flag is enabled, otherwise the intent from
 * CvSeenActivity.buildIntent.
 */
package com.zaltafen.app.cvseen.view.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.app.cvseen.view.CvSeenActivity
import com.zaltafen.cvseen.ui.QmvActivity
import com.zaltafen.cvseen.ui.experimentation.QMVComposeRefactorFeatureFlag

class CvSeenContract(
    private val qmvComposeRefactorFeatureFlag: QMVComposeRefactorFeatureFlag
) : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        if (qmvComposeRefactorFeatureFlag.isEnabled()) {
            Intent(context, QmvActivity::class.java)
        } else {
            CvSeenActivity.buildIntent(context)
        }

    /**
     * Result code and data are discarded.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}

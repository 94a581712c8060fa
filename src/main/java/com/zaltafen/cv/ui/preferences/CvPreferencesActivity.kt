/*
 * Hosts the Compose preferences screen and reports how it ended: the success and skip callbacks
 * each set the matching CvPreferencesResult code and then finish, so a caller using
 * CvPreferencesContract gets that result.
 */
package com.zaltafen.cv.ui.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.zaltafen.base.ui.BaseUiActivity

internal class CvPreferencesActivity : BaseUiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CvPreferencesScreen(
                onSuccess = {
                    setResult(CvPreferencesResult.Success.resultCode)
                    finish()
                },
                onSkip = {
                    setResult(CvPreferencesResult.Skip.resultCode)
                    finish()
                }
            )
        }
    }

    companion object {
        /**
         * Explicit intent with no extras, because the screen needs no input.
         */
        fun buildIntent(context: Context) = Intent(context, CvPreferencesActivity::class.java)
    }
}

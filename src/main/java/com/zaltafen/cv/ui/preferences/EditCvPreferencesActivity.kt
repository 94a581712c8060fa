/*
 * Hosts the CV preferences screen in an activity and turns its outcome into an activity result
 * before closing. Success and skip each set their own code from EditCvPreferencesResult and then
 * finish, so EditCvPreferencesContract can tell them apart.
 */
package com.zaltafen.cv.ui.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class EditCvPreferencesActivity : BaseUiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            EditCvPreferencesScreen(
                onSuccess = remember(this) {
                    {
                        // The result is set before finish so that it is delivered with the closing
                        // activity.
                        setResult(EditCvPreferencesResult.Success.resultCode)
                        finish()
                    }
                },
                onSkip = remember(this) {
                    {
                        setResult(EditCvPreferencesResult.Skip.resultCode)
                        finish()
                    }
                },
            )
        }
    }

    companion object {
        /**
         * EditCvPreferencesContract.createIntent calls this to launch the activity.
         */
        fun buildIntent(context: Context): Intent =
            Intent(context, EditCvPreferencesActivity::class.java)
    }
}

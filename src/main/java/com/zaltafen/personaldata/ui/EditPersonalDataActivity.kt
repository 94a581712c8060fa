/*
 * Hosts the edit personal data screen in its own activity. Callers get the launch intent from
 * buildIntent, which stores the params as an extra. onCreate hands them to the composable screen,
 * whose two callbacks set the matching result code and finish.
 */
package com.zaltafen.personaldata.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

internal class EditPersonalDataActivity : BaseUiActivity() {

    companion object {
        fun buildIntent(context: Context?, params: EditPersonalDataParams) =
            Intent(
                context,
                EditPersonalDataActivity::class.java
            ).apply {
                // The key must match the one read back in params below.
                putExtra("params", params)
            }
    }

    /**
     * Read on first access, once the intent is set; a missing or mismatched extra makes the cast
     * throw.
     */
    private val params by lazy { intent?.extras?.get("params") as EditPersonalDataParams }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            EditPersonalDataScreen(
                params = params,
                onPersonalDataUpdated = {
                    setResult(EditPersonalDataResult.Saved.resultCode)
                    finish()
                },
                onCloseRequested = {
                    setResult(EditPersonalDataResult.Cancelled.resultCode)
                    finish()
                }
            )
        }
    }
}

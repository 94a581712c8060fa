/*
 * Builds the home screen intent from intentFactory and applies each launch option in list order.
 * The contract returns nothing.
 */
package com.zaltafen.app.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.app.baselegacy.view.IntentFactory

internal class LaunchAppContract(private val intentFactory: IntentFactory) :
    ActivityResultContract<List<LaunchAppParams>, Unit>() {

    override fun createIntent(context: Context, input: List<LaunchAppParams>): Intent =
        intentFactory.home.create(context).apply {
            input.forEach { param ->
                when (param) {
                    // Home becomes the root of a fresh, cleared task. Duplicate entries set the
                    // same flags again, and an empty list gives a plain home intent.
                    LaunchAppParams.ClearStack ->
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
        }

    override fun parseResult(resultCode: Int, intent: Intent?) {}
}

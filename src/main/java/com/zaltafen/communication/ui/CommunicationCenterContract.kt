/*
 * Activity result contract that opens CommunicationCenterActivity with no input and ignores the
 * result code and data, so callers only launch the screen.
 */
package com.zaltafen.communication.ui

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

internal class CommunicationCenterContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, CommunicationCenterActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}

/*
 * Launches the home screen as the root of a new task, clearing the existing task stack, and
 * returns no result.
 */
package com.zaltafen.app.offers.view.screen.home.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class HomeActivityContract(
    private val homeIntentFactory: HomeIntentFactory
) : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        homeIntentFactory.create(context).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

    /**
     * Result code and data are ignored; the contract always yields Unit.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}

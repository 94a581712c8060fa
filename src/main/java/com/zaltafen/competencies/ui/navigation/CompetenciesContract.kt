/*
 * Turns launches of CompetenciesActivity into typed values: createIntent hands intent building to
 * the activity's companion, and parseResult maps the returned result code to a CompetenciesResult.
 * Code 100 gives RefreshReport and 101 gives ShowAndRefreshReport. Any other code, including
 * CANCEL_CODE's 102, yields Canceled.
 */
package com.zaltafen.competencies.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.competencies.ui.CompetenciesActivity

/**
 * Extension getters on the companion let parseResult name these codes as CompetenciesActivity
 * constants.
 */
val CompetenciesActivity.Companion.REFRESH_REPORT_CODE get() = 100

val CompetenciesActivity.Companion.SHOW_AND_REFRESH_REPORT_CODE get() = 101

val CompetenciesActivity.Companion.CANCEL_CODE get() = 102

class CompetenciesContract : ActivityResultContract<CompetenciesParams, CompetenciesResult>() {

    override fun createIntent(context: Context, input: CompetenciesParams): Intent {
        return CompetenciesActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CompetenciesResult {
        return when (resultCode) {
            CompetenciesActivity.REFRESH_REPORT_CODE -> CompetenciesResult.RefreshReport
            CompetenciesActivity.SHOW_AND_REFRESH_REPORT_CODE -> CompetenciesResult.ShowAndRefreshReport
            else -> CompetenciesResult.Canceled
        }
    }
}

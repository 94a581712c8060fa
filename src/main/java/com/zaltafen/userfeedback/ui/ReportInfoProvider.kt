/*
 * Builds the text of an issue-report email: a localized message, then a blank line, then app and
 * device details.
 */
package com.zaltafen.userfeedback.ui

import android.os.Build
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.resources.StringProvider

internal class ReportInfoProvider(
    private val stringProvider: StringProvider,
    private val appVersionProvider: AppVersionProvider,
) {

    fun getMessage(): String {
        val body = stringProvider.getString(R.string.user_feedback_report_mail_body)
        val appVersion = appVersionProvider.versionName()
        // listOfNotNull drops the version line when versionName returns null, while the empty
        // string stays and becomes a blank line.
        return listOfNotNull(
            body,
            "",
            appVersion?.let { "App version:        $it" },
            "Phone model:        ${Build.MANUFACTURER} - ${Build.MODEL}",
            "Android version:    ${Build.VERSION.RELEASE}"
        ).joinToString(separator = "\n")
    }
}

/*
 * Parcelable navigation argument carrying an application id, plus optional preview data and an
 * optional notification message.
 */
package com.zaltafen.applications.ui.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ApplicationDetailLegacyParams(
    var id: String,
    val preview: ApplicationDetailParamsPreview? = null,
    val notificationMessage: Int? = null
) : Parcelable

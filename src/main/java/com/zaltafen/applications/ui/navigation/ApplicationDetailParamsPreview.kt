/*
 * Parcelable offer summary with title, company and optional logo, held as the preview inside
 * ApplicationDetailLegacyParams.
 */
package com.zaltafen.applications.ui.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * offerId is private, so outside code cannot read it; only the generated parcel and data-class
 * members use it.
 */
@Keep
@Parcelize
data class ApplicationDetailParamsPreview(
    private val offerId: String,
    val title: String,
    val company: String,
    val companyLogo: String?
) : Parcelable

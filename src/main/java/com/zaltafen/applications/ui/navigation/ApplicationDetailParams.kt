/*
 * Parcelable arguments naming an application by id, with an optional private integer
 * notificationMessage defaulting to null.
 */
package com.zaltafen.applications.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationDetailParams(
    val id: String,
    private val notificationMessage: Int? = null
) : Parcelable

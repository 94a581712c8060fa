/*
 * Parcelable token wrapper carried as an intent extra to the activity.
 */
package com.zaltafen.devicevalidation.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceValidationParams(val token: String) : Parcelable

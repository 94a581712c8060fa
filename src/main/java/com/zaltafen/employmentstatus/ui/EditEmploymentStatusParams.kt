package com.zaltafen.employmentstatus.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param cvCode Code of the CV being edited.
 */
@Parcelize
data class EditEmploymentStatusParams(
    val cvCode: String,
) : Parcelable

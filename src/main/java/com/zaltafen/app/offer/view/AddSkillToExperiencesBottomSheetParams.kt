/*
 * Parcelable argument that carries the skill text into the add-skill bottom sheet.
 */
package com.zaltafen.app.offer.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddSkillToExperiencesBottomSheetParams(
    val skill: String
) : Parcelable

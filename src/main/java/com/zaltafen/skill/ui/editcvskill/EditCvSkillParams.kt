/*
 * Parcelable launch input that picks between editing an existing skill and adding a new one.
 */
package com.zaltafen.skill.ui.editcvskill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EditCvSkillParams : Parcelable {

    @Parcelize
    class Edit (
        val id: Long,
        val name: String,
        val levelId: Int
    ) : EditCvSkillParams()

    @Parcelize
    object Add : EditCvSkillParams()
}

/*
 * Tells the skill editor whether to add a new skill or edit an existing one, and makes both cases
 * parcelable. Edit carries the skill id, name and level id, while Add carries no data but writes a
 * single marker int.
 */
package com.zaltafen.app.cvedit.skill.view

import android.os.Parcel
import android.os.Parcelable

sealed class EditCvSkillParams : Parcelable {

    class Edit(
        val id: Long,
        val name: String,
        val levelId: Int
    ) : EditCvSkillParams() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as long, string, int; createFromParcel reads back in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
            dest.writeInt(levelId)
        }

        companion object CREATOR : Parcelable.Creator<Edit> {
            override fun createFromParcel(parcel: Parcel): Edit {
                return Edit(parcel.readLong(), parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Edit?> {
                return arrayOfNulls(size)
            }
        }

    }

    object Add : EditCvSkillParams() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int that Add's CREATOR reads and discards before returning the same
         * singleton, so writes and reads stay the same length.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Add> = object : Parcelable.Creator<Add> {
            override fun createFromParcel(parcel: Parcel): Add {
                parcel.readInt()
                return Add
            }

            override fun newArray(size: Int): Array<Add?> {
                return arrayOfNulls(size)
            }
        }
    }

}

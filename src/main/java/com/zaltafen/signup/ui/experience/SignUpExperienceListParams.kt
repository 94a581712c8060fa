/*
 * Carries the CV code and experience count across an Intent by writing them to a Parcel in a fixed
 * order.
 */
package com.zaltafen.signup.ui.experience

import android.os.Parcel
import android.os.Parcelable

data class SignUpExperienceListParams(
    val cvCode: String,
    val experiencesCount: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cvCode)
        writeInt(experiencesCount)
    }

    companion object CREATOR : Parcelable.Creator<SignUpExperienceListParams> {
        /**
         * Reads must follow the write order, string then int, and readString() is asserted
         * non-null, so a parcel without cvCode throws.
         */
        override fun createFromParcel(parcel: Parcel): SignUpExperienceListParams = with(parcel) {
            SignUpExperienceListParams(
                cvCode = readString()!!,
                experiencesCount = readInt()
            )
        }

        override fun newArray(size: Int): Array<SignUpExperienceListParams?> = arrayOfNulls(size)
    }
}

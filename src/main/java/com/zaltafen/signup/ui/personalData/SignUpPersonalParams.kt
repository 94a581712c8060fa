/*
 * Carries a single cvCode string across a Parcel through a hand-written Parcelable implementation.
 */
package com.zaltafen.signup.ui.personalData

import android.os.Parcel
import android.os.Parcelable

data class SignUpPersonalParams(val cvCode: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SignUpPersonalParams> {
        /**
         * Reads the one string back in the order writeToParcel wrote it; a null read makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): SignUpPersonalParams =
            SignUpPersonalParams(parcel.readString()!!)

        override fun newArray(size: Int): Array<SignUpPersonalParams?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvCode)
    }

    override fun describeContents(): Int = 0
}

/*
 * Carries the consent origin through a Parcel as its enum constant name, which valueOf turns back
 * into the enum.
 */
package com.zaltafen.app.consent.view.boarding

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

data class ConsentsParams(
    val origin: UserLoggedConsentsOrigin
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConsentsParams> {
        /**
         * Reads back the name that writeToParcel wrote. A null string fails the !! check, and an
         * unknown name makes valueOf throw.
         */
        override fun createFromParcel(source: Parcel) = ConsentsParams(
            UserLoggedConsentsOrigin.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<ConsentsParams?> {
            return arrayOfNulls(size)
        }
    }

}

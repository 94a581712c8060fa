/*
 * Passes the consent origin as a screen argument, written to the parcel by hand as the name of its
 * enum constant.
 */
package com.zaltafen.consents.ui.boarding

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

data class ConsentsParams(
    val origin: UserLoggedConsentsOrigin
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so createFromParcel must read it back with valueOf.
        dest.writeString(origin.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentsParams> = object : Parcelable.Creator<ConsentsParams> {
            // valueOf throws if the string names no constant, and !! throws if the string is null.
            override fun createFromParcel(parcel: Parcel) =
                ConsentsParams(UserLoggedConsentsOrigin.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<ConsentsParams?> = arrayOfNulls(size)
        }
    }
}

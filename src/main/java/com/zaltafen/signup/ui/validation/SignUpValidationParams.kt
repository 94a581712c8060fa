/*
 * Parcelable launch arguments for sign-up validation, holding two flags. writeToParcel stores each
 * flag as an int. CREATOR reads them back in the same order.
 */
package com.zaltafen.signup.ui.validation

import android.os.Parcel
import android.os.Parcelable

data class SignUpValidationParams(val resend: Boolean, val preferencesFilled: Boolean) : Parcelable {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpValidationParams> {
            // Reads the fields in the order writeToParcel wrote them, resend first; any nonzero
            // int becomes true.
            override fun createFromParcel(parcel: Parcel) = SignUpValidationParams(parcel.readInt() != 0, parcel.readInt() != 0)
            override fun newArray(size: Int): Array<SignUpValidationParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each boolean is written as 1 or 0; reordering these writes would swap the flags when
        // they are read back.
        dest.writeInt(if (resend) 1 else 0)
        dest.writeInt(if (preferencesFilled) 1 else 0)
    }
}

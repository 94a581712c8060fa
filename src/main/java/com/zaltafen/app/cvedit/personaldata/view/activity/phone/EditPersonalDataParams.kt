/*
 * Launch parameters for the personal-data edit screen, made Parcelable by hand so the single flag
 * can travel in an Intent or Bundle.
 */
package com.zaltafen.app.cvedit.personaldata.view.activity.phone

import android.os.Parcel
import android.os.Parcelable

data class EditPersonalDataParams(val scrollToOtherData: Boolean)
    : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // The flag is stored as one int, 1 for true and 0 for false, and createFromParcel must
        // read back exactly that one int.
        out.writeInt(if (scrollToOtherData) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EditPersonalDataParams> = object
            : Parcelable.Creator<EditPersonalDataParams> {
            override fun createFromParcel(parcel: Parcel): EditPersonalDataParams {
                // Any nonzero value reads as true.
                return EditPersonalDataParams(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<EditPersonalDataParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}

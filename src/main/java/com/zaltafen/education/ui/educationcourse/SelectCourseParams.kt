/*
 * Passes one education level integer through a Parcel, writing it as a single int and rebuilding
 * the params from it.
 */
package com.zaltafen.education.ui.educationcourse

import android.os.Parcel
import android.os.Parcelable

class SelectCourseParams(val educationLevel: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(educationLevel)
    }

    companion object CREATOR : Parcelable.Creator<SelectCourseParams> {
        /**
         * Reads back the one int that writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel) = SelectCourseParams(source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<SelectCourseParams>(size)
    }
}

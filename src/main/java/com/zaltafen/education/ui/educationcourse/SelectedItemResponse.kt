/*
 * Parcels a chosen course and optional degree, built directly or from an EducationItem; writer and
 * reader share one order: course, presence marker, degree.
 */
package com.zaltafen.education.ui.educationcourse

import android.os.Parcel
import android.os.Parcelable

import com.zaltafen.education.domain.usecase.EducationItem

class SelectedItemResponse(val course: DictionaryItemResponse,
                           val degree: DictionaryItemResponse?) : Parcelable {

    /**
     * A missing degree on the EducationItem stays null rather than being wrapped.
     */
    constructor(educationItem: EducationItem) : this(DictionaryItemResponse(educationItem.course),
                                                     educationItem.degree?.let {
                                                         DictionaryItemResponse(it)
                                                     })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        course.writeToParcel(dest, flags)
        // A 1 or 0 marker tells the reader whether degree data follows; a null degree writes the
        // course then 0.
        degree?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SelectedItemResponse> {
        override fun createFromParcel(source: Parcel): SelectedItemResponse {
            // The course is read before the marker, matching the write order; reordering would
            // misread the Parcel.
            return SelectedItemResponse(DictionaryItemResponse.createFromParcel(source),
                                        if (source.readInt() == 0) null
                                        else DictionaryItemResponse.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<SelectedItemResponse?> = arrayOfNulls(size)
    }
}

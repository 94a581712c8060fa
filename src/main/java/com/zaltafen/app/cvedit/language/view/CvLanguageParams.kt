/*
 * Marks whether a language is being added or the one with a given id is being edited, and makes
 * that choice Parcelable. Each subtype writes a single int and rebuilds itself from it through its
 * own CREATOR.
 */
package com.zaltafen.app.cvedit.language.view

import android.os.Parcel
import android.os.Parcelable

sealed class CvLanguageParams : Parcelable {

    object Add : CvLanguageParams() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 is only a marker, which createFromParcel below turns back into Add.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Add?> = object : Parcelable.Creator<Add?> {
            override fun createFromParcel(source: Parcel): Add? {
                // Any nonzero int yields the Add singleton, and a 0 yields null.
                return if (source.readInt() != 0) Add else null
            }

            override fun newArray(size: Int): Array<Add?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Edit(val languageId: Int) : CvLanguageParams() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the id is written, not which subtype it is, so Edit's CREATOR must be the one
            // that reads it back.
            dest.writeInt(languageId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Edit?> = object : Parcelable.Creator<Edit?> {
                override fun createFromParcel(source: Parcel): Edit {
                    return Edit(source.readInt())
                }

                override fun newArray(size: Int): Array<Edit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}

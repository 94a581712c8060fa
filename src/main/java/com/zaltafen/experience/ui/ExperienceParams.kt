/*
 * Describes how the experience editor is opened: edit by id, edit the latest entry, add a blank
 * one, or add one prefilled from a suggestion. Each variant implements Parcelable by hand. Its
 * CREATOR reads values back in exactly the order writeToParcel wrote them. The singleton variants
 * write a placeholder int, and their creators read it and return the same object instance, so
 * identity comparisons still hold after unparcelling.
 */
package com.zaltafen.experience.ui

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

sealed class ExperienceParams : Parcelable {
    class Edit(val experienceId: Long) : ExperienceParams() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the id is written, and createFromParcel reads it back with readLong.
            dest.writeLong(experienceId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Edit> {
                override fun createFromParcel(parcel: Parcel): Edit {
                    return Edit(parcel.readLong())
                }

                override fun newArray(size: Int): Array<Edit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object EditLast : ExperienceParams() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 carries no data; the creator reads and discards it so the parcel position
            // stays aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EditLast> {
            override fun createFromParcel(parcel: Parcel): EditLast {
                parcel.readInt()
                return EditLast
            }

            override fun newArray(size: Int): Array<EditLast?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AddWithSuggestion(
        val suggestionId: String,
        val jobPosition: String,
        val company: String,
        val description: String?,
        val startingDate: LocalDate?,
        val endingDate: LocalDate?,
        val isCurrentlyWorking: Boolean,
        val jobPositionIds: List<String>,
    ) : ExperienceParams() {

        override fun describeContents(): Int = 0

        /**
         * Write order must match the argument order in createFromParcel; swapping two writeString
         * calls would silently swap those fields without any error.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(suggestionId)
            dest.writeString(jobPosition)
            dest.writeString(company)
            dest.writeString(description)
            // LocalDate is Serializable, and a null date is written and read back as null.
            dest.writeSerializable(startingDate)
            dest.writeSerializable(endingDate)
            // The Boolean is stored as 1 or 0; on reading, any nonzero value becomes true.
            dest.writeInt(if (isCurrentlyWorking) 1 else 0)
            dest.writeStringList(jobPositionIds)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AddWithSuggestion> {
                override fun createFromParcel(parcel: Parcel): AddWithSuggestion {
                    // The non-null asserts hold because suggestionId, jobPosition, company and
                    // jobPositionIds have non-null types and so are never written as null.
                    return AddWithSuggestion(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readSerializable() as LocalDate?,
                        parcel.readSerializable() as LocalDate?,
                        parcel.readInt() != 0,
                        parcel.createStringArrayList()!!,
                    )
                }

                override fun newArray(size: Int): Array<AddWithSuggestion?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Add : ExperienceParams() {
        override fun describeContents(): Int = 0
        /**
         * Same placeholder scheme as EditLast: write 1, then read and ignore it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        @JvmField
        val CREATOR = object : Parcelable.Creator<Add> {
            override fun newArray(size: Int): Array<Add?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): Add {
                parcel.readInt()
                return Add
            }
        }
    }
}

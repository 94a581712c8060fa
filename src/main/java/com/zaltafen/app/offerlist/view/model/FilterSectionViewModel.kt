/*
 * Models the three kinds of filter section (since date, salary and option list) as a sealed
 * hierarchy in which each subclass writes itself to a Parcel and reads itself back. Because the
 * hierarchy is sealed, isActive and the subtitle mapper can cover every case without an else
 * branch. The mutable fields let a screen edit a section in place before it is parcelled again.
 */
package com.zaltafen.app.offerlist.view.model

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.app.search.domain.model.FilterType

sealed class FilterSectionViewModel(open val type: FilterType) : Parcelable {

    /**
     * A section is active when it departs from its default; for example, a MONTH salary of 400 is
     * inactive, but 500 is active.
     */
    val isActive: Boolean
        get() = when (this) {
            is SinceDate -> sinceDate != FilterSinceDateViewModel.ALL_RESULTS
            // Bring salary filter visually inactive when the value is set to minimum.
            is Salary -> value > range.minValue
            is OptionsList -> items.any { it.isChecked }
        }

    data class SinceDate(
        var sinceDate: FilterSinceDateViewModel
    ) : FilterSectionViewModel(FilterType.SinceDate) {

        /**
         * The enum is stored by name, so renaming a constant makes previously written names fail
         * in enumValueOf, which throws.
         */
        constructor(parcel: Parcel) : this(enumValueOf<FilterSinceDateViewModel>(parcel.readString()!!)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sinceDate.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SinceDate> {
            override fun createFromParcel(parcel: Parcel): SinceDate {
                return SinceDate(parcel)
            }

            override fun newArray(size: Int): Array<SinceDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Salary(
        var value: Int,
        var range: FilterSalaryRangeViewModel
    ) : FilterSectionViewModel(FilterType.Salary) {

        /**
         * Reads the value before the range name, mirroring writeToParcel; the enum type is
         * inferred from the constructor parameter.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            enumValueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)
            parcel.writeString(range.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Salary> {
            override fun createFromParcel(parcel: Parcel): Salary {
                return Salary(parcel)
            }

            override fun newArray(size: Int): Array<Salary?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OptionsList(
        override val type: FilterType,
        val items: List<FilterListItemViewModel>
    ) : FilterSectionViewModel(type) {

        /**
         * The item count precedes the items; the loop over 1..n runs zero times when the count is
         * 0, which yields an empty list.
         */
        constructor(parcel: Parcel) : this(
            enumValueOf(parcel.readString()!!),
            mutableListOf<FilterListItemViewModel>().apply {
                for (i in 1..parcel.readInt()) {
                    add(FilterListItemViewModel.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeInt(items.size)

            // Each item is written inline with its own writeToParcel, so reading calls the item
            // CREATOR directly for the same count.
            items.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OptionsList> {
            override fun createFromParcel(parcel: Parcel): OptionsList {
                return OptionsList(parcel)
            }

            override fun newArray(size: Int): Array<OptionsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}

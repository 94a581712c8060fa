/*
 * Packs the search state handed to the filters screen into a Parcel and rebuilds it in the same
 * field order: keyword, optional job title ids, filter list, optional salary, since-date name,
 * radius and AI flag. Nested params write themselves inline into this same Parcel, so their read
 * order must match too.
 */
package com.zaltafen.filters.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.filters.domain.model.SinceDateFilter

data class FiltersNavigationParams(
    val keyword: String,
    val autocompleteJobTitleIds: List<String>?,
    val filters: List<FilterParam>,
    val salary: SalaryFilterParam?,
    val sinceDate: SinceDateFilter,
    val radius: Int = 0,
    val isSearchAiEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeStringList(autocompleteJobTitleIds)

        // The count goes first so the reader knows how many FilterParam records follow; two
        // filters write 2, then each filter's type name and value list.
        filters.run {
            parcel.writeInt(size)
            forEach { param -> param.writeToParcel(parcel, flags) }
        }

        salary.run {
            // A 0 or 1 marker comes before the salary so that null can be told apart from a
            // written SalaryFilterParam when reading.
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(sinceDate.name)
        parcel.writeInt(radius)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isSearchAiEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FiltersNavigationParams> {
            override fun createFromParcel(parcel: Parcel) = FiltersNavigationParams(
                parcel.readString()!!,
                parcel.createStringArrayList(),
                mutableListOf<FilterParam>().apply {
                    val size = parcel.readInt()
                    var i = 0
                    while (i != size) {
                        add(FilterParam.CREATOR.createFromParcel(parcel))
                        i++
                    }
                },
                if (parcel.readInt() == 0) null else SalaryFilterParam.CREATOR.createFromParcel(parcel),
                SinceDateFilter.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<FiltersNavigationParams?> = arrayOfNulls(size)
        }
    }
}

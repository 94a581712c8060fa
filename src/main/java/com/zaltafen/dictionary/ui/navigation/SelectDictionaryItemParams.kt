/*
 * Parcelable launch arguments for the picker, which the presenter reads to build every
 * DictionaryFilters query. The parcel layout is the dictionary key name, then the search term,
 * then a presence flag with an optional parent id, then the show-all flag as 0 or 1. The
 * constructor reads in exactly that order.
 */
package com.zaltafen.dictionary.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.dictionary.domain.DictionaryKeys

/** Clase encargada de indicar los filrtos a aplicar sobre el el autocompletable */
class SelectDictionaryItemParams(
    val dictionaryId: DictionaryKeys,
    val searchTerm: String?,
    val parentFilter: Int?,
    val showAllItemsOnBlankTerm: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        DictionaryKeys.valueOf(parcel.readString()!!),
        parcel.readString(),
        // a leading flag tells whether a parent filter follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dictionaryId.name)
        parcel.writeString(searchTerm)
        // For example, parentFilter 7 writes 1 and then 7, while null writes only 0; that is why
        // the reader checks the flag before reading another int.
        if (parentFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentFilter)
        }
        parcel.writeInt(if (showAllItemsOnBlankTerm) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectDictionaryItemParams> =
            object : Parcelable.Creator<SelectDictionaryItemParams> {
                override fun createFromParcel(parcel: Parcel): SelectDictionaryItemParams {
                    return SelectDictionaryItemParams(parcel)
                }

                override fun newArray(size: Int): Array<SelectDictionaryItemParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

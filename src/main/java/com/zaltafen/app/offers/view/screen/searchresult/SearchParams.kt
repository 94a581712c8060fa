/*
 * Carries a search request (keyword, optional job title ids, category, province and referrer)
 * between Android components by implementing Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the keyword, the string list,
 * a 0/1 presence flag followed by the category's own fields, the same for province, then the
 * referrer. Any field added or reordered on one side must change the other side as well.
 */
package com.zaltafen.app.offers.view.screen.searchresult

import android.os.Parcel
import android.os.Parcelable

import com.zaltafen.feature.search.domain.OfferReferer

data class SearchParams(
    val keyword: String,
    val jobTitleIds: List<String>?,
    val category: DictionaryItemParam?,
    val province: DictionaryItemParam?,
    val referrer: OfferReferer?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParams> =
            object : Parcelable.Creator<SearchParams> {
                override fun createFromParcel(parcel: Parcel): SearchParams {
                    // Reads back in exactly the order writeToParcel wrote. The keyword non-null
                    // assertion holds because a non-null String was always written first.
                    return SearchParams(
                        keyword = parcel.readString()!!,
                        jobTitleIds = parcel.createStringArrayList(),
                        category = if (parcel.readInt() != 0) {
                            DictionaryItemParam.CREATOR
                                .createFromParcel(parcel)
                        } else null,
                        province = if (parcel.readInt() != 0) {
                            DictionaryItemParam.CREATOR
                            .createFromParcel(parcel)
                        } else null,
                        referrer = parcel.readParcelable(SearchParams::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<SearchParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyword)
        dest.writeStringList(jobTitleIds)

        // A 1 goes before the nested category's fields, and a lone 0 marks null, so the reader
        // knows whether to parse it. The nested write passes flags 0 rather than the caller's
        // flags.
        category?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)

        province?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)

        dest.writeParcelable(referrer, flags)
    }

}

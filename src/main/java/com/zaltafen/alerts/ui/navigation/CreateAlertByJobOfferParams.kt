/*
 * Carries a job title, its normalized id list and a province between Android components by
 * flattening them into a Parcel and rebuilding them. writeToParcel and createFromParcel must keep
 * the same field order.
 */
package com.zaltafen.alerts.ui.navigation

import android.os.Parcel
import android.os.Parcelable

import com.zaltafen.dictionary.ui.DictionaryItemParam

data class CreateAlertByJobOfferParams(
    val jobTitle: String,
    val jobTitleNormalizedIds: List<String>,
    val province: DictionaryItemParam
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobTitle)
        dest.writeStringList(jobTitleNormalizedIds)
        dest.writeParcelable(province, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreateAlertByJobOfferParams> {
        override fun createFromParcel(source: Parcel): CreateAlertByJobOfferParams {
            // Reads fields in the order they were written. Each !! throws if the parcel holds null
            // where the constructor needs a value.
            return CreateAlertByJobOfferParams(
                jobTitle = source.readString()!!,
                jobTitleNormalizedIds = source.createStringArrayList()!!,
                province = source.readParcelable<DictionaryItemParam>(CreateAlertByJobOfferParams::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int): Array<CreateAlertByJobOfferParams?> = arrayOfNulls(size)
    }

}

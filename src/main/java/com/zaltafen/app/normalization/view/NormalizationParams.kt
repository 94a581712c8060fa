/*
 * Carries a normalization correction, with its type, two ids, the normalized value and the
 * incorrect value, between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order: type name, normalizationId, valueId, normalizedValue,
 * incorrectValue.
 */
package com.zaltafen.app.normalization.view

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.app.normalization.domain.model.NormalizationId
import com.zaltafen.app.normalization.domain.model.NormalizationType
import com.zaltafen.app.normalization.domain.model.NormalizationValueId

data class NormalizationParams(
    val type: NormalizationType,
    val normalizationId: NormalizationId,
    val valueId: NormalizationValueId,
    val normalizedValue: String,
    private val incorrectValue: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string fails at the !!
     * operator, and an unknown type name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        NormalizationType.valueOf(parcel.readString()!!),
        normalizationId = NormalizationId.CREATOR.createFromParcel(parcel),
        valueId = NormalizationValueId.CREATOR.createFromParcel(parcel),
        normalizedValue = parcel.readString()!!,
        incorrectValue = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name so that valueOf can restore it when the parcel is read.
        parcel.writeString(type.name)
        normalizationId.writeToParcel(parcel, flags)
        valueId.writeToParcel(parcel, flags)
        parcel.writeString(normalizedValue)
        parcel.writeString(incorrectValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NormalizationParams> {
        override fun createFromParcel(parcel: Parcel): NormalizationParams {
            return NormalizationParams(parcel)
        }

        override fun newArray(size: Int): Array<NormalizationParams?> {
            return arrayOfNulls(size)
        }
    }

}

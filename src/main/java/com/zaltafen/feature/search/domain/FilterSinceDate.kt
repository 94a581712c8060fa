/*
 * Defines a closed set of four parcelable date-range choices, each a singleton object, so a when
 * over them can be exhaustive.
 */
package com.zaltafen.feature.search.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class FilterSinceDate : Parcelable {
    @Parcelize
    object Last24Hours : FilterSinceDate()
    @Parcelize
    object Last7Days : FilterSinceDate()
    @Parcelize
    object Last15Days : FilterSinceDate()
    @Parcelize
    object AllResults : FilterSinceDate()
}

/*
 * Sealed set of four parcelable singleton date ranges, so exhaustive when expressions, like the
 * mapper's, need no else branch.
 */
package com.zaltafen.searchlisting.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FilterSinceDate : Parcelable {

    @Parcelize
    data object Last24Hours : FilterSinceDate()

    @Parcelize
    data object Last7Days : FilterSinceDate()

    @Parcelize
    data object Last15Days : FilterSinceDate()

    @Parcelize
    data object AllResults : FilterSinceDate()
}

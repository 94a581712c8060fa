/*
 * Defines the two parcelable outcomes the recommendations contract returns to its caller.
 */
package com.zaltafen.recommendations.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RecommendationsResponse : Parcelable {
    @Parcelize
    data object Cancel : RecommendationsResponse

    @Parcelize
    data object Success : RecommendationsResponse
}

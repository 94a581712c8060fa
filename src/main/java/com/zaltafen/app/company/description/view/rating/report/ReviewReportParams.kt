/*
 * Parcelable review data: the id identifies the review being reported, and the whole object is
 * mapped for display.
 */
package com.zaltafen.app.company.description.view.rating.report

import android.os.Parcelable

import com.zaltafen.app.company.description.domain.model.ReviewId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewReportParams(
    val review: ReviewId,
    val rating: Float,
    val title: String?,
    val description: String?
) : Parcelable

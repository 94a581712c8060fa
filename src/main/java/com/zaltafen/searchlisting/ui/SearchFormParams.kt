/*
 * Parcelable holder for the search form's keyword, job title ids and location, carried as an
 * Intent extra.
 */
package com.zaltafen.searchlisting.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFormParams(
    val keyword: String,
    val normalizedJobTitleIds: List<String>,
    val locationKey: String?,
    val locationType: String?
) : Parcelable

/*
 * Holds one page of company reviews: the reviews array is read into items, with currentPage and
 * totalPages for paging.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyRatingsApiModel(
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("reviews")
    val items: List<CompanyUserRatingApiModel>
)

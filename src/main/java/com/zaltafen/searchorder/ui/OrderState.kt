/*
 * Parcelable search order state that can travel in an Intent extra, defaulting to UpdatedDate with
 * Relevance sorting allowed.
 */
package com.zaltafen.searchorder.ui

import android.os.Parcelable

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderState(
    val selectedOrder: SearchResultOrderType = SearchResultOrderType.UpdatedDate,
    val isOrderByRelevanceEnabled: Boolean = true
) : Parcelable

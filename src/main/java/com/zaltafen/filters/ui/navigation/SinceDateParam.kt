/*
 * Four parcelable singleton publication-date ranges, so a chosen range can be written into a
 * Bundle or Parcel.
 */
package com.zaltafen.filters.ui.navigation

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SinceDateParam : Parcelable {

    @SuppressLint("ParcelCreator")
    @Parcelize
    data object Last24Hours : SinceDateParam

    @SuppressLint("ParcelCreator")
    @Parcelize
    data object Last7Days : SinceDateParam

    @SuppressLint("ParcelCreator")
    @Parcelize
    data object Last15Days : SinceDateParam

    @SuppressLint("ParcelCreator")
    @Parcelize
    data object AllResults : SinceDateParam
}

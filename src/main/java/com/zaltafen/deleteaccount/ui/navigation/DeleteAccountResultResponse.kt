package com.zaltafen.deleteaccount.ui.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Interface to handle the Delete Account feedback activity contract results
 */
sealed interface DeleteAccountResultResponse : Parcelable {

    /**
     * Object to represent a Delete Account process cancel result
     */
    @Suppress("UseDataClass")
    @Parcelize
    data object Cancel : DeleteAccountResultResponse

    /**
     * Object to represent a Delete Account process success result
     */
    @Suppress("UseDataClass")
    @Parcelize
    data object Success : DeleteAccountResultResponse
}

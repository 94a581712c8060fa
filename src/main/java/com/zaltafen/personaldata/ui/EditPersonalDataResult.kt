/*
 * Outcome of the edit screen; each case holds the result code the activity sets and the contract
 * maps back.
 */
package com.zaltafen.personaldata.ui

import android.app.Activity

sealed interface EditPersonalDataResult {

    data object Saved: EditPersonalDataResult {
        val resultCode = Activity.RESULT_FIRST_USER
    }

    data object Cancelled: EditPersonalDataResult {
        val resultCode = Activity.RESULT_CANCELED
    }
}

/*
 * Parcelable sealed login parameters: either no parameters or arrival from an offer detail.
 */
package com.zaltafen.app.login.view.controller

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class LoginParams : Parcelable {

    @Parcelize
    object Empty : LoginParams()

    @Parcelize
    object FromOfferDetail : LoginParams()
}

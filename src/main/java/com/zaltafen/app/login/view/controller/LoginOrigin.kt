/*
 * Identifies which screen opened login, and is parcelable so it can be passed between Android
 * components.
 */
package com.zaltafen.app.login.view.controller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginOrigin : Parcelable {
    @Parcelize
    object Empty : LoginOrigin()

    @Parcelize
    object OfferDetail : LoginOrigin()
}

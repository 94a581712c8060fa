/*
 * Maps each consents origin to its same-named event origin.
 */
package com.zaltafen.consents.domain.model

import com.zaltafen.consents.domain.ConsentEventOrigin

fun UserLoggedConsentsOrigin.toEventOrigin(): ConsentEventOrigin {
    // The when is exhaustive, so a new enum entry fails compilation until it is mapped here.
    return when (this) {
        UserLoggedConsentsOrigin.HomeLogged -> ConsentEventOrigin.HomeLogged
        UserLoggedConsentsOrigin.Signup -> ConsentEventOrigin.Signup
        UserLoggedConsentsOrigin.Settings -> ConsentEventOrigin.Settings
    }
}

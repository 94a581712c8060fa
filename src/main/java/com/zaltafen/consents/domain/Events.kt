/*
 * Maps each origin to its analytics label. The when is exhaustive, so a new enum value needs a
 * branch here.
 */
package com.zaltafen.consents.domain

internal fun mapConsentOrigin(origin: ConsentEventOrigin) = when(origin) {
    ConsentEventOrigin.HomeLogged -> "Home Logged"
    ConsentEventOrigin.Signup -> "Sign Up"
    ConsentEventOrigin.Settings -> "Settings"
}

/*
 * Lists the places a logged-in user can reach the consents flow.
 */
package com.zaltafen.consents.domain.model

enum class UserLoggedConsentsOrigin {
    Signup,
    HomeLogged,
    Settings
}

/*
 * Where a consent screen or action happened, reported in analytics events.
 */
package com.zaltafen.consents.domain

enum class ConsentEventOrigin {
    HomeLogged,
    Signup,
    Settings
}

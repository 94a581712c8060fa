package com.fenlelia.spain.captaincrunch.core

/**
 * Unknown until the user has answered the consent notice.
 */
enum class ConsentStatus {
    Allowed,
    Denied,
    /**
     * DidomiConsentsManager also answers Unknown while its consent platform is not ready.
     */
    Unknown,
}

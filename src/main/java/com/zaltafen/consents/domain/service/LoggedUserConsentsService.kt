/*
 * Supplies the fixed four consent keys offered to a logged-in user.
 */
package com.zaltafen.consents.domain.service

class LoggedUserConsentsService {
    fun allUserConsents() = listOfNotNull(
        "daily-offer",
        "third-parties-advertising",
        "profile-segmentation",
        "personalized-ads",
    )
}

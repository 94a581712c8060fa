/*
 * Pairs an updated applications count with a sign-up completion flag.
 */
package com.zaltafen.app.offerlist.domain.usecase

data class HomeNotifications(
    val updatedApplicationsCount: Int,
    val hasSignUpCompleted: Boolean,
)

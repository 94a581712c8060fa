/*
 * Bundles one user's state for an offer detail: follow and favorite flags, CV and email status,
 * apply limits and applied state.
 */
package com.zaltafen.offer.domain.model

data class OfferDetailUserData(
    val jobTitle: OfferDetailJobTitle?,
    val following: Boolean,
    val favorite: Boolean,
    val hasFullCv: Boolean,
    val hasEmailValidated: Boolean,
    val hasCandidateToBeWarned: Boolean,
    val hasCandidateToBeBlocked: Boolean,
    val maxAppliesLimit: Int,
    val warningAppliesLimit: Int,
    val hasApplied: Boolean
)

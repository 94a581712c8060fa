/*
 * Presenter-side review input: star count plus long and short descriptions.
 */
package com.zaltafen.app.cvedit.review.view.presenter

data class ExperienceReview(val stars: Int, val description: String, val shortDescription: String)

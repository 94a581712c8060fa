/*
 * Checks a review's stars and both texts in a fixed order and collects one error kind for each
 * empty field. Values past the limits are not reported as errors: stars above 5, a description
 * over 4000 characters or a short description over 150 throw IllegalArgumentException instead.
 */
package com.zaltafen.app.cvedit.review.view.presenter

import com.zaltafen.experiencereview.domain.model.ExperienceReview

class ExperienceReviewValidator {

    /**
     * For example, stars 0, a blank description and a non-blank short description give
     * [STARS_REQUIRED, DESCRIPTION_REQUIRED]. A throw in an earlier check stops the later ones,
     * and the result is a read-only copy of the working list.
     */
    fun validate(
        experienceReview: ExperienceReview
    ): List<Error> {
        val errors = mutableListOf<Error>()

        if (!validateStars(experienceReview)) {
            errors.add(Error.STARS_REQUIRED)
        }
        if (!validateDescription(experienceReview)) {
            errors.add(Error.DESCRIPTION_REQUIRED)
        }
        if (!validateShortDescription(experienceReview)) {
            errors.add(Error.SHORT_DESCRIPTION_REQUIRED)
        }
        return errors.toList()
    }

    private fun validateStars(experienceReview: ExperienceReview): Boolean {
        if (experienceReview.stars > 5) {
            throw IllegalArgumentException()
        }
        return experienceReview.stars > 0
    }

    private fun validateDescription(experienceReview: ExperienceReview): Boolean {
        if (experienceReview.description.length > 4000) {
            throw IllegalArgumentException()
        }
        return experienceReview.description.isNotBlank()
    }

    private fun validateShortDescription(experienceReview: ExperienceReview): Boolean {
        if (experienceReview.shortDescription.length > 150) {
            throw IllegalArgumentException()
        }
        return experienceReview.shortDescription.isNotBlank()
    }

    companion object {}

    enum class Error {
        STARS_REQUIRED,
        DESCRIPTION_REQUIRED,
        SHORT_DESCRIPTION_REQUIRED
    }
}

/*
 * Wraps the single experience-review domain Koin module in a list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.experiencereview.domain.di.ExperienceReviewDomainModule

val experienceReviewModules = listOf(
    ExperienceReviewDomainModule()
)

/*
 * Wraps the in-app review domain Koin module in a one-element list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.inappreview.domain.di.InAppReviewDomainModule
import org.koin.core.module.Module

val inAppReviewModules: List<Module> = listOf(InAppReviewDomainModule())

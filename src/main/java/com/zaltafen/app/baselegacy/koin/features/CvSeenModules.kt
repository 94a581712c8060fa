/*
 * Wraps the single CV-seen domain Koin module in a list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.cvseen.domain.di.CvSeenDomainModule

val cvSeenModules = listOf(
    CvSeenDomainModule()
)

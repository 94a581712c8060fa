/*
 * Lists identity and tracking modules that KoinLoader adds after baseModules.
 */
package com.zaltafen.app.baselegacy.koin

import com.zaltafen.identity.di.IdentityModule
import com.zaltafen.tracking.di.TrackingModule

val infrastructureModules =
    listOf(
        IdentityModule(),
        TrackingModule()
    )

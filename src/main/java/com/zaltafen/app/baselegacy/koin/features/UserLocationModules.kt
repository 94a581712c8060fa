/*
 * Lists the user location feature's Koin modules, which is only its domain module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.userlocation.domain.di.UserLocationDomainModule

val userLocationModules =
    listOf(
        UserLocationDomainModule(),
    )

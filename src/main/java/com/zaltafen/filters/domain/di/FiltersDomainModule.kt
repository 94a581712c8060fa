/*
 * Supplies an empty Koin module for the filters domain layer.
 */
package com.zaltafen.filters.domain.di

import org.koin.core.module.Module
import org.koin.dsl.module

object FiltersDomainModule {

    operator fun invoke(): Module = module {
    }
}

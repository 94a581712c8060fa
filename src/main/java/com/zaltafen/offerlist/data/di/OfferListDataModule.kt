/*
 * Koin module that supplies OfferItemApiMapper to the offer list data layer.
 */
package com.zaltafen.offerlist.data.di

import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.offerlist.data.mapper.OfferItemApiMapper
import org.koin.core.module.Module
import org.koin.dsl.module

object OfferListDataModule {

    /**
     * Each call builds a new Module.
     */
    operator fun invoke(): Module = module {
        // A new mapper is created on each injection. Resolving it fails if no SDRNFactory
        // definition is loaded.
        factory { OfferItemApiMapper(get<SDRNFactory>()) }
    }
}

/*
 * CountryChangeFlow wraps its downstream collector in this class, so downstream gets each state's
 * country, which may be null.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the country of every EditPersonalDataState it receives.
 *
 */
class CountryChangeCollector<T>(
    private val unsafeFlow: FlowCollector<DictionaryItem?>
) : FlowCollector<T> {

    /**
     * T is not checked at compile time, so a value that is not an EditPersonalDataState throws
     * ClassCastException here.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            (value as EditPersonalDataState).formData.country
        )
    }
}

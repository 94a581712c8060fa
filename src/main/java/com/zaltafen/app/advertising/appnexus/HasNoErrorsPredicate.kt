/*
 * Rx predicate that passes only responses whose hasErrors() is false; it is a singleton because it
 * holds no state.
 */
package com.zaltafen.app.advertising.appnexus

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse

import io.reactivex.rxjava3.functions.Predicate

internal object HasNoErrorsPredicate : Predicate<AdvertisingProductShowResponse> {

    override fun test(response: AdvertisingProductShowResponse) = !response.hasErrors()
}

/*
 * Rx mapper that ignores the show response and returns the view fixed at construction, turning a
 * show result into that view.
 */
package com.zaltafen.app.advertising.appnexus

import android.view.View

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse

import io.reactivex.rxjava3.functions.Function

internal class ConstantViewFunction(private val view: View) : Function<AdvertisingProductShowResponse, View> {
    override fun apply(t: AdvertisingProductShowResponse) = view
}

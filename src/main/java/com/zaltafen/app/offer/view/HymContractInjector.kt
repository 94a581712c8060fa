/*
 * Provides HymContract on demand: invoke asks the Koin scope obtained from the callbacks for it,
 * applying the optional qualifier and the optional parameters supplier given at construction.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.hym.ui.hym.HymContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HymContractInjector(private val callbacks: ComponentCallbacks,
                          private val qualifier: Qualifier?,
                          private val parameters: (() -> ParametersHolder)?) : () -> HymContract {

    override fun invoke() =  callbacks.getKoinScope().get<HymContract>(qualifier = qualifier, parameters = parameters)

}

/*
 * Resolves a CvContract from the Koin scope of the given callbacks each time it is invoked, using
 * the stored qualifier and the optional parameters supplier.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.cv.ui.CvContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CvContractInjector(private val callbacks: ComponentCallbacks,
                         private val qualifier: Qualifier?,
                         private val parameters: (() -> ParametersHolder)?) : () -> CvContract {

    override fun invoke() =  callbacks.getKoinScope().get<CvContract>(qualifier = qualifier, parameters = parameters)

}

package com.zaltafen.base.ui.mvp

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Injects the screen's presenter, built on first use with the screen itself as its view. The
 * block may give the parameters (parametersOf(...)) or one more value to pass after the view.
 */
inline fun <reified P : Any> ComponentCallbacks.injectPresenter(
    noinline parameters: (() -> Any?)? = null
): Lazy<P> = lazy(LazyThreadSafetyMode.NONE) {
    val holder = when (val extra = parameters?.invoke()) {
        is ParametersHolder -> extra
        // A block returning null or the screen itself adds nothing, so the view is never passed
        // twice.
        null, this -> parametersOf(this)
        else -> parametersOf(this, extra)
    }
    get<P> { holder }
}

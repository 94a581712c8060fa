/*
 * A base presenter that ties itself to a view's lifecycle, calling the overridable hooks on each
 * event and detaching the view on destroy. Async work and view updates go through a
 * PresenterBehaviour taken from Koin. When they run after the view is cleared, they do nothing.
 */
package com.zaltafen.app.base.view.controller

import com.zaltafen.app.base.utils.extension.bindLifecycle
import org.koin.core.KoinComponent

/**
 * The base presenter for all presenters
 *
 */
abstract class BasePresenter<T : BaseView, P>(view: T) : KoinComponent {
    protected var view: T? = null
        set(value) {
            field = value
            // Setting null skips binding, so a detached view stays unbound.
            value?.lifecycle?.let {
                it.bindLifecycle(
                    ::onCreate,
                    ::onStart,
                    ::onResume,
                    ::onPause,
                    ::onStop,
                    {
                        // The view is cleared before onDestroy, so any later async or onView call
                        // inside it becomes a no-op.
                        view = null
                        onDestroy()
                    })
            }
        }

    private val behaviour by lazy {
        try {
            // Resolved lazily on the first async or onView call; if Koin throws
            // IllegalStateException, the inline fake is used.
            getKoin().get<PresenterBehaviour>()
        } catch (e:IllegalStateException) {
            FakePresenterBehaviour()
        }
    }

    init {
        // Assigning through the property runs the setter, so the lifecycle is bound during
        // construction.
        this.view = view
    }

    open fun onCreate() {

    }

    open fun onStart() {

    }

    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onStop() {

    }

    open fun onDestroy() {

    }

    val onView: (func: T.() -> Unit) -> Unit =
        { func ->
            view?.let { v->
                behaviour.runOnUi(v) { func() }
            }
        }


    fun async(block: () -> Unit) {
        view?.let { it ->
            behaviour.runAsync(it, block)
        }
    }

}

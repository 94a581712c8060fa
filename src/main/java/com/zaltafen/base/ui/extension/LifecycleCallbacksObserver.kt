/*
 * Adapts six lambdas to a lifecycle observer. Each lifecycle event of the owner it is added to
 * calls the matching lambda, and the owner argument is ignored.
 */
package com.zaltafen.base.ui.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleCallbacksObserver(
    private val createAction: () -> Unit,
    private val startAction: () -> Unit,
    private val resumeAction: () -> Unit,
    private val pauseAction: () -> Unit,
    private val stopAction: () -> Unit,
    private val destroyAction: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * Each lambda runs every time its event fires, so start, resume, pause and stop can repeat
     * during one owner's life.
     */
    override fun onCreate(owner: LifecycleOwner) {
        createAction.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
        startAction.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeAction.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        pauseAction.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopAction.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyAction.invoke()
    }
}

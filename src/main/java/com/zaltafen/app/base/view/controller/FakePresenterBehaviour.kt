/*
 * Runs each block inline on the caller's thread, with no lifecycle check and no exception
 * handling.
 */
package com.zaltafen.app.base.view.controller

class FakePresenterBehaviour : PresenterBehaviour {
    override fun <V : BaseView> runAsync(view: V, block: () -> Unit) {
        block()
    }

    override fun <V : BaseView> runOnUi(view: V, uiBlock: V.() -> Unit) {
        uiBlock(view)
    }
}

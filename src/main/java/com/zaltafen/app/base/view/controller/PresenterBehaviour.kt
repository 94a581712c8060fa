/*
 * Defines how presenter work and view-update blocks are scheduled for a given view.
 */
package com.zaltafen.app.base.view.controller

interface PresenterBehaviour {

    fun <V : BaseView> runAsync(view: V, block: () -> Unit)

    fun <V : BaseView> runOnUi(view: V, uiBlock: V.() -> Unit)

}

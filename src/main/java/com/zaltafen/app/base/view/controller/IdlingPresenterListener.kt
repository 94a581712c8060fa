/*
 * Receives the block object around each async run, letting a caller track pending work.
 */
package com.zaltafen.app.base.view.controller

interface IdlingPresenterListener {
    fun onStartAsync(block: Any?)
    fun onEndAsync(block: Any?)
}

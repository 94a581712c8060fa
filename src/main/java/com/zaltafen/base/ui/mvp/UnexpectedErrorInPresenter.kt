/*
 * Wraps exceptions BasePresenter cannot map, keeping the original as cause.
 */
package com.zaltafen.base.ui.mvp

class UnexpectedErrorInPresenter(message: String, cause: Throwable) : RuntimeException(message, cause)

/*
 * Wraps an unexpected failure under a new message while keeping the original cause.
 */
package com.zaltafen.app.base.view.controller

class UnexpectedErrorInPresenter(message: String, cause: Throwable) : RuntimeException(message, cause)

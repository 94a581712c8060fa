/*
 * Marker interface with no members, so implementers are recognized only by their type.
 */
package com.zaltafen.base.ui.mvp

interface IdlingPresenterListener

/*
 * Sets animation durations to zero while the file-private isRunningEspresso flag is true and
 * otherwise leaves them unchanged. The extension and both object overloads return the same
 * animator they receive, so calls can be chained.
 */
@file:JvmName("TestableAnimationsKt")

package com.zaltafen.base.ui

import android.animation.ValueAnimator
import android.view.ViewPropertyAnimator

private var isRunningEspresso = false

fun ViewPropertyAnimator.testable(): ViewPropertyAnimator {
    if (isRunningEspresso) {
        this.setDuration(0L)
    }

    return this
}

/**
 * The call form TestableAnimations.testable(animator) that some callers use.
 */
object TestableAnimations {
    fun testable(animator: ViewPropertyAnimator): ViewPropertyAnimator = animator.testable()

    fun testable(animator: ValueAnimator): ValueAnimator = animator.apply { if (isRunningEspresso) duration = 0L }
}

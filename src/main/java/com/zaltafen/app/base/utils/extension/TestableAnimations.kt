@file:JvmName("TestableAnimations")

package com.zaltafen.app.base.utils.extension

import android.view.ViewPropertyAnimator

// When set, animations run with zero duration.
private var isRunningEspresso = false

fun ViewPropertyAnimator.testable(): ViewPropertyAnimator {
    // Zero duration lets tests skip waiting for animations.
    return if (isRunningEspresso) setDuration(0) else this
}

/*
 * Helpers for starting an activity with a shared-element transition from one view: the view is
 * given a transition name and paired with that name for the scene transition options.
 */
@file:JvmName("TransitionExtensionsKt")

package com.zaltafen.app.base.view.transition

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat

fun View.asTransitionPair(transitionName: String): Pair<View, String> {
    ViewCompat.setTransitionName(this, transitionName)
    return Pair(this, transitionName)
}

fun Activity.startActivityWithTransition(
    intent: Intent,
    view: View,
    transitionName: String
) {
    // Naming the view first lets the shared-element transition match it by that same name.
    val pair = view.asTransitionPair(transitionName)
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pair)
    startActivity(intent, options.toBundle())
}

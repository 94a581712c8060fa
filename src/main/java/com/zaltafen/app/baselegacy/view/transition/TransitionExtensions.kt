/*
 * Helpers that tag a view with a shared-element transition name and start an activity that
 * animates that view into the new screen.
 */
package com.zaltafen.app.baselegacy.view.transition

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat

/**
 * Sets the name on the view before pairing, so the source view carries the name that the target
 * view must match.
 */
fun View.asTransitionPair(transitionName: String): Pair<View, String> {
    ViewCompat.setTransitionName(this, transitionName)
    return Pair(this, transitionName)
}

fun Activity.startActivityWithTransition(intent: Intent, view: View, transitionName: String) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view.asTransitionPair(transitionName))
    startActivity(intent, options.toBundle())
}

/*
 * Supplies the FragmentManager as a composition local; reading it with no provider higher in the
 * tree throws IllegalStateException.
 */
package com.zaltafen.base.compose.components.view

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.fragment.app.FragmentManager

val LocalFragmentManager: ProvidableCompositionLocal<FragmentManager> = compositionLocalOf<FragmentManager> {
    throw IllegalStateException("Should be provided from a Fragment")
}

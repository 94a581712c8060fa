/*
 * Declares a composition local for a FragmentManager with no usable default.
 */
package com.zaltafen.base.compose.components.view

import androidx.compose.runtime.compositionLocalOf
import androidx.fragment.app.FragmentManager

val LocalFragmentManager =
  compositionLocalOf<FragmentManager> {
    // Reading it without a provider throws IllegalStateException.
    error("Should be provided from a Fragment")
  }

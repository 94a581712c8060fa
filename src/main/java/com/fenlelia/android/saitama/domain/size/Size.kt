/*
 * Sealed, so every Size subtype must sit in this module and package.
 */
package com.fenlelia.android.saitama.domain.size

sealed interface Size

/*
 * Expiration periods in milliseconds, picked per environment by SelmemexService.
 */
package com.fenlelia.android.saitama.domain.selmemex

internal const val FOUR_HOURS_MILLISECONDS = 86400000L

internal const val TWO_MINUTES_MILLISECONDS = 120000L

/*
 * Logs a throwable raised during deletion at error level through Timber.
 */
package com.zaltafen.experience.ui

import timber.log.Timber

internal fun EditExperienceViewModel.logDeleteError(e: Throwable) {
    Timber.e(e)
}

/*
 * Outcome of the experience screen: it either succeeded or was cancelled.
 */
package com.zaltafen.experience.ui

sealed interface ExperienceResult {
    object Success : ExperienceResult
    object Cancel : ExperienceResult
}

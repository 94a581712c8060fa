/*
 * Two failure cases: not found, or any other cause kept with its Throwable.
 */
package com.zaltafen.experience.domain.model

sealed interface ObtainExperienceError {
    data object NotFound : ObtainExperienceError
    data class Unknown(val throwable: Throwable) : ObtainExperienceError
}

package com.zaltafen.employmentstatus.ui

/**
 * One-off effects emitted while editing the employment status.
 */
sealed interface EditEmploymentStatusEffect {

    data object Updated: EditEmploymentStatusEffect

    data object UnknownError: EditEmploymentStatusEffect

    /**
     * Emitted instead of Back when leaving needs the user's confirmation first.
     */
    data object ShowBackConfirmation : EditEmploymentStatusEffect

    data object Back: EditEmploymentStatusEffect
    
}

package com.zaltafen.education.domain.model

/**
 * Holds only Invalid; no empty-value error is declared for the training center.
 */
interface `EditEducationFormField$TrainingCenter$Error` {
    data object Invalid : `EditEducationFormField$TrainingCenter$Error`
}

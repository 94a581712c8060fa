/*
 * Describes one normalization: its id, its type, the value id it targets and a correct flag.
 */
package com.zaltafen.app.normalization.domain.model

data class Normalization(val normalizationId: NormalizationId,
                         val correct: Boolean,
                         val type: NormalizationType,
                         val valueId: NormalizationValueId)

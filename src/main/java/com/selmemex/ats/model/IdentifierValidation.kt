/*
 * Result of an identifier check: a validity flag plus its LRError, null when valid.
 */
package com.selmemex.ats.model

import com.selmemex.ats.LRError

internal data class IdentifierValidation(val isValid: Boolean, val error: LRError?)

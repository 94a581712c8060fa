/*
 * Passes only when both dates are present and the value is strictly after startDate.
 */
package com.zaltafen.base.validator

import java.time.LocalDate

internal class DateAfterValidator(
    private val startDate: LocalDate?,
) : FieldValidator<LocalDate?>(
    validator = { if (it != null) startDate?.isBefore(it) ?: false else false }
)

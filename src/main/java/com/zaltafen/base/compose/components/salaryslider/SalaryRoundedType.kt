/*
 * Selects which step rounding, if any, SalaryLabelsMapper applies before formatting a salary.
 */
package com.zaltafen.base.compose.components.salaryslider

sealed interface SalaryRoundedType {
    data object None : SalaryRoundedType
    data object Years : SalaryRoundedType
    data object Months : SalaryRoundedType
    data object Hours : SalaryRoundedType
}

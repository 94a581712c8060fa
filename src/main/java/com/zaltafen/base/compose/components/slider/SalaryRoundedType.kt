/*
 * Chooses which step SalaryLabelsMapper rounds a value to, and None skips rounding.
 */
package com.zaltafen.base.compose.components.slider

sealed interface SalaryRoundedType{
    data object None: SalaryRoundedType
    data object Years: SalaryRoundedType
    data object Months: SalaryRoundedType
    data object Hours: SalaryRoundedType
}

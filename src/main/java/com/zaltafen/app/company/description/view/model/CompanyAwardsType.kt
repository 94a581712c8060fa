/*
 * Models how an award is shown: either a Medal with no data or a Badge that carries text, both
 * marked @Immutable for Compose.
 */
package com.zaltafen.app.company.description.view.model

import androidx.compose.runtime.Immutable

@Immutable
sealed class CompanyAwardsType {
    @Immutable
    data object Medal : CompanyAwardsType()

    @Immutable
    data class Badge(val text: String) : CompanyAwardsType()
}

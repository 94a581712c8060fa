/*
 * Turns a company's filter profiles into the offers tab's profile list, adding a localized "All"
 * entry that carries the company's own SDRN.
 */
package com.zaltafen.app.company.description.view.offers

import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.plus
import com.zaltafen.app.company.description.domain.model.CompanyFilterProfile
import com.zaltafen.app.company.description.view.model.CompanyAggregatedProfileUiModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.sdrn.CompanySDRN

internal class CompanyProfilesMapper(
    private val stringProvider: StringProvider,
) {

    suspend fun mapProfiles(
        sdrn: CompanySDRN,
        profiles: List<CompanyFilterProfile>,
    ): List<CompanyAggregatedProfileUiModel> = viewMapper {
        // "All" entry is selected only when no specific profile is selected
        val allProfile = CompanyAggregatedProfileUiModel(
            sdrn = sdrn,
            name = stringProvider.getString(R.string.company_profile_tab_offers_profiles_all),
            selected = profiles.any { it.selected }.not(),
        )
        // Each domain profile maps one-to-one, keeping its SDRN, name and selection flag.
        val customProfiles = profiles.map {
            CompanyAggregatedProfileUiModel(
                sdrn = it.sdrn,
                name = it.name,
                selected = it.selected,
            )
        }
        // Sorting on the Boolean puts selected entries first, as true ranks above false; the sort
        // is stable, so ties keep their combined order, and several selected profiles all lead.
        allProfile.plus(customProfiles).sortedByDescending { it.selected }
    }
}

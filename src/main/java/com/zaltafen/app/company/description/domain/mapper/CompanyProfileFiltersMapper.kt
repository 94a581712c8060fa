/*
 * Converts the API filter model into the domain profiles filter, turning each API profile id into
 * a company SDRN through the injected factory while copying name and selection.
 */
package com.zaltafen.app.company.description.domain.mapper

import com.zaltafen.app.company.description.datasource.api.model.CompanyFiltersApiModel
import com.zaltafen.app.company.description.domain.model.CompanyFilterProfile
import com.zaltafen.app.company.description.domain.model.CompanyOffersFilter
import com.zaltafen.base.sdrn.SDRNFactory

class CompanyProfileFiltersMapper(
    private val sdrnFactory: SDRNFactory
) {
    fun mapProfilesFilter(filters: CompanyFiltersApiModel): CompanyOffersFilter.Profiles {
        return CompanyOffersFilter.Profiles(
            profiles = filters.profiles.map {
                // Profiles keep the API order and count, so an empty API list gives a Profiles
                // filter with no entries.
                CompanyFilterProfile(
                    sdrn = sdrnFactory.parseCompanySDRN(it.id),
                    name = it.name,
                    selected = it.selected
                )
            }
        )
    }
}

/*
 * Shows the detail dialog for one filter facet and reports a screen-view analytics event for it.
 * The composable first hands ScreenTracker the screen derived from the facet's FilterType, then
 * chooses a dialog by the FacetDetail subtype and forwards only the callback whose type fits that
 * dialog's result. FilterType.getScreen maps filter types to screen events, with the id variants
 * of country, province and city sharing their plain type's event.
 */
package com.zaltafen.filters.ui.detail

import androidx.compose.runtime.Composable
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.compose.viewmodel.ScreenTracker
import com.zaltafen.facets.domain.event.FilterCategoryViewed
import com.zaltafen.facets.domain.event.FilterCityViewed
import com.zaltafen.facets.domain.event.FilterContractTypeViewed
import com.zaltafen.facets.domain.event.FilterCountryViewed
import com.zaltafen.facets.domain.event.FilterExperienceViewed
import com.zaltafen.facets.domain.event.FilterProvinceViewed
import com.zaltafen.facets.domain.event.FilterSalaryViewed
import com.zaltafen.facets.domain.event.FilterStudiesViewed
import com.zaltafen.facets.domain.event.FilterTeleworkViewed
import com.zaltafen.facets.domain.event.FilterWorkdayViewed
import com.zaltafen.facets.domain.event.SinceDateFilterViewed
import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.detail.multiple.FacetDetailMultiChoiceDialog
import com.zaltafen.filters.ui.detail.salary.FacetDetailSalaryDialog
import com.zaltafen.filters.ui.detail.sincedate.FacetDetailSinceDateDialog
import com.zaltafen.filters.ui.model.FacetDetail

@Composable
fun FacetDetailComponent(
    facetDetail: FacetDetail,
    onMultichoiceFacetsSelected: (FilterType, Set<FacetValue>) -> Unit,
    onSalaryFacetSelected: (SalaryFilter?) -> Unit,
    onSinceDateFacetSelected: (SinceDateFilter) -> Unit
) {
    // The event follows facetDetail.type rather than the dialog subtype, so a MultiChoiceList of
    // type CityIds reports FilterCityViewed.
    ScreenTracker(facetDetail.type.getScreen())

    // Each branch uses one of the three callbacks; the other two go unused for that facet.
    when (facetDetail) {
        is FacetDetail.MultiChoiceList -> FacetDetailMultiChoiceDialog(facetDetail, onMultichoiceFacetsSelected)
        is FacetDetail.Salary -> FacetDetailSalaryDialog(facetDetail, onSalaryFacetSelected)
        is FacetDetail.SinceDate -> FacetDetailSinceDateDialog(facetDetail, onSinceDateFacetSelected)
    }
}

/**
 * As a when expression with no else branch, every FilterType must be listed here, so a new filter
 * type needs its own mapping. A fresh Screen object is built on each call.
 */
private fun FilterType.getScreen(): Screen = when (this) {
    FilterType.Country, FilterType.CountryIds -> FilterCountryViewed()
    FilterType.Province, FilterType.ProvinceIds -> FilterProvinceViewed()
    FilterType.City, FilterType.CityIds -> FilterCityViewed()
    FilterType.Teleworking -> FilterTeleworkViewed()
    FilterType.Category -> FilterCategoryViewed()
    FilterType.Study -> FilterStudiesViewed()
    FilterType.ContractType -> FilterContractTypeViewed()
    FilterType.WorkDay -> FilterWorkdayViewed()
    FilterType.ExperienceMin -> FilterExperienceViewed()
    FilterType.Salary -> FilterSalaryViewed()
    FilterType.SinceDate -> SinceDateFilterViewed()
}

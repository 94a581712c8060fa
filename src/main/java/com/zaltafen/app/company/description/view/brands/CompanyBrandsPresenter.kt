/*
 * Drives the brands tab of a company profile. onInit loads the brands for the sdrn in params, then
 * maps them to rows and a count-based title and passes both to the View. onBrandClicked logs a
 * click event, then asks the View to open the chosen brand's company.
 */
package com.zaltafen.app.company.description.view.brands

import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyBrandsUseCase
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView

class CompanyBrandsPresenter(
    view: View,
    private val params: CompanyProfileTabsParams,
    private val obtainCompanyBrandsUseCase: ObtainCompanyBrandsUseCase,
    private val companyBrandsMapper: CompanyBrandsUiModelMapper,
    private val eventTracker: EventTracker
) : BasePresenter<CompanyBrandsPresenter.View, CompanyProfileTabsParams>(view) {

    fun onInit() {
        launch {
            view?.showLoading()
            try {
                val companyBrands = obtainCompanyBrandsUseCase.loadBrands(params.sdrn)
                val uiModel = companyBrandsMapper.toUiModel(companyBrands)
                val title = companyBrandsMapper.getTitle(companyBrands)

                view?.showBrandsList(uiModel, title)
            } catch (e: ApiRuntimeControlledException) {
                view?.showError()
            }
        }
    }

    fun onBrandClicked(brand: CompanyBrandUiModel) {
        eventTracker.track(
            CompanyDetailClicked(
                clickType = CompanyDetailClicked.ClickType.LOGO,
                pageType = PageType.COMPANY
            )
        )
        // The brand's id is built as CompanyId.Plus from the company code inside the brand's sdrn.
        view?.openCompany(brand.sdrn, CompanyId.Plus(brand.sdrn.companyCode))
    }

    /**
     * Every call goes through view?, so each one is skipped when no view is present.
     */
    interface View : BaseView {
        fun showLoading()
        fun showError()
        fun showBrandsList(brands: List<CompanyBrandUiModel>, title: String)
        fun openCompany(sdrn: CompanySDRN, companyId: CompanyId.Plus)
    }
}

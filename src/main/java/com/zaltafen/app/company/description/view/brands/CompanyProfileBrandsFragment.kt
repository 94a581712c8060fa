/*
 * Shows a company's brands in a three-column grid and acts as the view side of
 * CompanyBrandsPresenter. The params are read from the arguments bundle written by newInstance and
 * passed to the Koin-injected presenter together with this fragment. The presenter reports state
 * through showLoading, showBrandsList and showError. Brand clicks go back to the presenter, which
 * can call openCompany to open that company's profile. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zaltafen.app.company.description.view.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.databinding.CompanyProfileBrandsListBinding
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CompanyProfileBrandsFragment : BaseFragment(), CompanyBrandsPresenter.View {

    private val intentFactory: IntentFactory by inject()
    private val params: CompanyProfileTabsParams by lazy {
        // Requires the fragment to be built through newInstance; without that argument the cast to
        // a non-null type throws.
        arguments?.get(EXTRA_PARAMS) as CompanyProfileTabsParams
    }
    /**
     * Injected lazily on first use, so params are also read at that point.
     */
    private val presenter: CompanyBrandsPresenter by inject { params?.let { parametersOf(this, it) } ?: parametersOf(this) }
    private var binding: CompanyProfileBrandsListBinding? = null

    /**
     * Created with the fragment, so setItems works whether or not the adapter is attached to the
     * list yet.
     */
    private val adapter = CompanyBrandsAdapter().apply {
        onBrandClick = { brand -> presenter.onBrandClicked(brand) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = CompanyProfileBrandsListBinding.inflate(inflater, container, false)
        // Safe to unwrap because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts loading before the adapter is attached; results that arrive early
        // still land in the same adapter.
        presenter.onInit()

        binding?.companyBrands?.adapter = adapter
        binding?.companyBrands?.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    override fun showLoading() {
        binding?.content?.show()
        binding?.errorState?.hide()
        binding?.progressBar?.show()
    }

    override fun showBrandsList(brands: List<CompanyBrandUiModel>, title: String) {
        binding?.content?.show()
        binding?.errorState?.hide()
        binding?.progressBar?.hide()

        val model = SectionHeaderItemUiModel(title)
        binding?.companyBrandsHeader?.setHeader(model)

        adapter.setItems(brands)
    }

    override fun showError() {
        binding?.content?.hide()
        binding?.errorState?.show()
        // The retry button restarts the whole load by calling onInit again.
        binding?.errorStateButton?.onClick { presenter.onInit() }
    }

    override fun openCompany(sdrn: CompanySDRN, companyId: CompanyId.Plus) {
        val intent = intentFactory.companyProfile.buildIntent(requireContext(), sdrn)
        startActivity(intent)
    }

    override fun onDestroyView() {
        // Dropping the binding stops the destroyed view hierarchy from being kept, and turns later
        // presenter callbacks into no-ops through the safe calls.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_PARAMS = "extra_params"

        fun newInstance(params: CompanyProfileTabsParams) = CompanyProfileBrandsFragment().apply {
            arguments = bundleOf(EXTRA_PARAMS to params)
        }
    }
}

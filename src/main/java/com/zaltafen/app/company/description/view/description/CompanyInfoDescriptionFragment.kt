/*
 * Shows a company's description tab, with its text, website card, awards banner and multimedia
 * list, and the presenter drives it through the View callbacks. The fragment reports user actions
 * to the presenter and renders whatever the presenter sends back. The presenter receives the
 * params from newInstance. The multimedia adapter is rebuilt for each view. The view binding
 * exists only between onCreateView and onDestroyView, so presenter calls that arrive outside that
 * window do nothing. A full-screen video opens via startActivityForResult, and its result goes
 * back to the presenter in onActivityResult.
 */
package com.zaltafen.app.company.description.view.description

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.description.adapter.CompanyProfileMultimediaAdapter
import com.zaltafen.app.company.description.view.description.awards.CompanyAwardsBottomSheetFragment
import com.zaltafen.app.databinding.CompanyInfoFragmentBinding
import com.zaltafen.app.video.EmbeddedVideoParams
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import org.koin.android.ext.android.inject

class CompanyInfoDescriptionFragment : BaseFragment(), CompanyInfoPresenter.View {

    companion object {

        private const val EXTRA_PARAMS = "extra_params"
        private const val REQUEST_CODE_VIDEO_FULL_SCREEN = 1125

        /**
         * The params travel in the arguments bundle, so they survive fragment recreation and are
         * read back by the lazy params property.
         */
        fun newInstance(params: CompanyProfileTabsParams): CompanyInfoDescriptionFragment {
            return CompanyInfoDescriptionFragment().apply {
                arguments = bundleOf(
                    EXTRA_PARAMS to params
                )
            }
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView, which is why every access uses safe
     * calls.
     */
    private var binding: CompanyInfoFragmentBinding? = null

    private val stringsProvider: StringProvider by inject()

    private val intentFactory: IntentFactory by inject()

    /**
     * Created in onViewCreated for each view and bound to that view's viewLifecycleOwner. It must
     * not be touched before onViewCreated has run.
     */
    private lateinit var adapter: CompanyProfileMultimediaAdapter

    /**
     * Each video callback of the adapter is forwarded unchanged to the presenter, which decides
     * what to do, including calling navigateToFullScreenVideo.
     */
    private fun createAdapter(): CompanyProfileMultimediaAdapter =
        CompanyProfileMultimediaAdapter(
            viewLifecycleOwner.lifecycle
        ).apply {
            onVideoStatusChanged = { status, video -> presenter.onVideoStatusChanged(status, video) }
            onVideoError = { video -> presenter.onEmbeddedVideoLoadError(video) }
            onVideoFullScreenClick = { video -> presenter.onVideoFullScreenClick(video) }
        }

    /**
     * The cast fails if the fragment was created without newInstance, because a missing argument
     * is null and the target type is non-null.
     */
    private val params by lazy { arguments?.get(EXTRA_PARAMS) as CompanyProfileTabsParams }

    private val presenter: CompanyInfoPresenter by injectPresenter { params }

    override fun openSocialNetwork(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openVideo(videoUri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUri)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CompanyInfoFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before onInit, because the presenter may call updateMultimedia
        // during it, and that touches the lateinit adapter.
        adapter = createAdapter()
        presenter.onInit()
        binding?.companyImagesMultimedia?.adapter = adapter
        binding?.companyImagesMultimedia?.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun descriptionLoaded(description: CompanyProfileDescriptionUiModel) {
        // Skips rendering when a load finishes after the fragment has been detached.
        if (isAdded.not()) return

        showDescriptionContent(description)
        binding?.companyExtraInfo?.text = description.extraInfo

        showWeb(description.name, description.web)

        updateMultimedia(description.multimedia)
        updateAwards(description.hasAwards)
    }

    private fun showDescriptionContent(description: CompanyProfileDescriptionUiModel) {
        binding?.companyDescription?.text = description.description
        // With no multimedia, the toggle stays hidden and the text shows in full. Otherwise, a
        // text longer than four lines is collapsed. For example, six lines with one video shows
        // four lines and a "see more" toggle.
        when {
            description.multimedia.isEmpty() -> binding?.descriptionExpand?.hide()
            (binding?.companyDescription?.lineCount ?: 0) > 4 -> setupCollapsedDescriptionText()
            else -> binding?.descriptionExpand?.hide()
        }
    }

    private fun showWeb(name: String?, web: String?) {
        // The card appears only when web is neither null nor empty; name falls back to an empty
        // string in the title.
        if (web.isNullOrEmpty().not()) {
            binding?.socialNetworksCard?.show()
            binding?.socialNetworksTitle?.text =
                stringsProvider.getString(R.string.company_profile_social_networks_title, name.orEmpty())
            binding?.socialNetworkSingle?.text = web
            // The click goes to the presenter, which chooses what to open and may call
            // openSocialNetwork.
            binding?.socialNetworkSingle?.onClick {
                presenter.onSocialNetworkClicked()
            }
        } else {
            binding?.socialNetworksCard?.hide()
        }
    }

    override fun updateMultimedia(multimedia: List<CompanyMultimediaUiModel>) {
        adapter.updateItems(multimedia)
    }

    private fun updateAwards(hasAwards: Boolean) {
        // When there are no awards, the listener is replaced with an empty one, so a banner from
        // an earlier load keeps no old action.
        binding?.companyAwardBanner?.isVisible = hasAwards
        if (hasAwards) {
            binding?.companyAwardBanner?.onClick {
                presenter.onAwardInfoClicked()
            }
        } else {
            binding?.companyAwardBanner?.onClick {}
        }
    }

    override fun showAwardsExpandedInfo(years: List<String>) {
        CompanyAwardsBottomSheetFragment.show(childFragmentManager, years)
    }

    private fun setupCollapsedDescriptionText() {
        // The collapsed state is set first, then the transition is posted to run later on the main
        // thread, so subsequent toggles animate.
        binding?.companyDescription?.maxLines = 4
        binding?.descriptionExpand?.setText(R.string.company_description_see_more)
        binding?.descriptionExpand?.setOnClickListener { onDescriptionExpandClicked() }

        binding?.descriptionContent?.post {
            binding?.descriptionContent?.apply {
                layoutTransition = LayoutTransition().apply {
                    // 4 = LayoutTransition.CHANGING, animates the expand/collapse
                    enableTransitionType(4)
                }
            }
        }
    }

    private fun onDescriptionExpandClicked() {
        // A maxLines of Int.MAX_VALUE marks the expanded state; each click switches between that
        // and four lines and updates the label to match.
        if (binding?.companyDescription?.maxLines == Int.MAX_VALUE) {
            binding?.companyDescription?.maxLines = 4
            binding?.descriptionExpand?.setText(R.string.company_description_see_more)
        } else {
            binding?.companyDescription?.maxLines = Int.MAX_VALUE
            binding?.descriptionExpand?.setText(R.string.company_description_see_less)
        }
    }

    override fun navigateToFullScreenVideo(params: EmbeddedVideoParams) {
        startActivityForResult(
            intentFactory.embeddedVideo.buildIntent(requireContext(), params),
            REQUEST_CODE_VIDEO_FULL_SCREEN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less returns are ignored, so the presenter hears only successful
        // full-screen closes.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The result is parsed by the same factory that built the launching intent.
                REQUEST_CODE_VIDEO_FULL_SCREEN -> {
                    val result = intentFactory.embeddedVideo.parseResult(data)
                    presenter.onVideoFullScreenClosed(result)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so late presenter callbacks find null and skip the dead views;
        // the adapter is recreated in the next onViewCreated.
        binding = null
        super.onDestroyView()
    }
}

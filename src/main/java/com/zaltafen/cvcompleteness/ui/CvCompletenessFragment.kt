/*
 * Shows a CV completeness section with a header, a score bar and a pager of suggested actions,
 * which the user can expand or collapse. A presenter is fetched from Koin with this fragment as
 * its view. It starts in onViewCreated and then calls showCompleteness or hideCompleteness. A
 * completed model hides the section and reports to the parent, while a partial one fills the
 * widgets and builds the pager. Action clicks go from the adapter to the presenter, and its
 * navigate callbacks are forwarded to the parent fragment when that parent implements the
 * navigation delegate; otherwise they do nothing.
 */
package com.zaltafen.cvcompleteness.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.extension.dp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.cvcompleteness.CvCompletenessPartialEducationFragment
import com.zaltafen.cvcompleteness.ui.databinding.CvCompletenessSectionBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class CvCompletenessFragment : Fragment(), CvCompletenessPresenter.View {

    /**
     * EXPANDED_FIXED shows the actions with no toggle, while EXPANDED and COLLAPSED are switched
     * by the chevron button.
     */
    enum class Status {
        EXPANDED_FIXED, EXPANDED, COLLAPSED
    }

    companion object {
        @JvmStatic
        fun createFragment(initialStatus: Status, hasCard: Boolean): CvCompletenessFragment {
            val fragment = CvCompletenessFragment()
            fragment.arguments = bundleOf(
                "status" to initialStatus,
                "hasCard" to hasCard,
            )
            return fragment
        }
    }

    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Passing this fragment lets the presenter call back into it; the lazy delegate creates
        // the presenter on its first use in onViewCreated.
        get<CvCompletenessPresenter> { parametersOf(this) }
    }

    private val initialStatus: Status by lazy {
        arguments?.get("status") as Status
    }
    private val hasCard: Boolean by lazy {
        arguments?.get("hasCard") as Boolean
    }

    private var binding: CvCompletenessSectionBinding? = null
    /**
     * Replaced by updateStatus in onViewCreated before it is read, and saved by name in
     * onSaveInstanceState.
     */
    private var status = Status.EXPANDED_FIXED

    /**
     * Resolved on every access, so it follows the current parent and is null when that parent does
     * not implement the delegate.
     */
    private val navigationDelegate: CvCompletenessActionsNavigationDelegate?
        get() = parentFragment as? CvCompletenessActionsNavigationDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CvCompletenessSectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onInit()
        binding?.cvCompletenessRoot?.onClick { /* Prevent touch event propagation */ }
        // With a card the chevron is always hidden by updateStatus, so no toggle listener is
        // attached.
        if (!hasCard) {
            binding?.cvCompletenessExpand?.onClick {
                // EXPANDED becomes COLLAPSED and COLLAPSED becomes EXPANDED; the fixed state has
                // no visible button to click.
                val status = if (status == Status.EXPANDED) Status.COLLAPSED else Status.EXPANDED
                updateStatus(status)
            }
        }
        updateStatus(initialStatus)

        // The saved status is applied after the initial one, so it wins on recreation; for
        // example, an initial EXPANDED that the user collapsed comes back COLLAPSED.
        savedInstanceState?.let {
            val status = savedInstanceState.getString("status")
            status?.let { updateStatus(Status.valueOf(it)) }
        }
    }

    fun updateStatus(status: Status) {
        this.status = status

        // For example, COLLAPSED without a card shows a down chevron and hides the actions and
        // indicator, while EXPANDED_FIXED hides the chevron and shows the actions.
        binding?.cvCompletenessExpand?.visibility = if (status != Status.EXPANDED_FIXED && !hasCard) View.VISIBLE else View.GONE
        binding?.cvCompletenessExpand?.setImageResource(if (status == Status.COLLAPSED) R.drawable.ic_chevron_down else R.drawable.ic_chevron_top)
        binding?.cvCompletenessActions?.visibility = if (status == Status.COLLAPSED) View.GONE else View.VISIBLE
        binding?.cvCompletenessActionsPageIndicator?.visibility = if (status != Status.COLLAPSED) View.VISIBLE else View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("status", status.name)
        super.onSaveInstanceState(outState)
    }

    override fun hideCompleteness() {
        binding?.cvCompletenessRoot?.hide()
    }

    override fun showCompleteness(completeness: CvCompletenessUiModel) {
        binding?.cvCompletenessRoot?.show()
        if (completeness.isCompleted) {
            setupCompleteSection(completeness)
        } else {
            setupPartialSection(completeness)
        }
    }

    private fun setupCompleteSection(completeness: CvCompletenessUiModel) {
        binding?.cvCompletenessRoot?.hide()

        // The section stays hidden and the parent decides what to show for the completed model.
        navigationDelegate?.onExpertLevelReached(completeness)
    }

    private fun setupPartialSection(completeness: CvCompletenessUiModel) {
        // The parent is told about the partial level before the widgets are filled.
        navigationDelegate?.onPartialLevelReached()

        binding?.cvCompletenessRoot?.show()
        binding?.cvCompletenessHeader?.text = completeness.header
        binding?.cvCompletenessProgressBar?.setScore(completeness.score)
        binding?.cvCompletenessHeader?.onClick { showEducation(completeness) }
        showPager(completeness.actions)
    }

    private fun showPager(actions: List<CvCompletenessActionUiModel>) {
        binding?.cvCompletenessActions?.apply {
            // Each click on an action card is handed straight to the presenter, which answers
            // through the navigate methods below.
            val adapter = CvCompletenessActionsAdapter(actions, hasCard).also { it.onActionClicked = presenter::onActionSelected }
            this.adapter = adapter

            // Keeps two pages on each side of the current one attached.
            offscreenPageLimit = 2

            // ViewPager2 holds its pages in an inner RecyclerView at child index 0, and the
            // overscroll glow is turned off there.
            val recyclerView = getChildAt(0) as? RecyclerView
            recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            // Pages get 16dp of padding on the left and 32dp on the right, with an 8dp margin
            // between neighbouring pages.
            setPadding(16.dp, 0, 32.dp, 0)
            setPageTransformer(MarginPageTransformer(8.dp))
        }

        setupPageIndicator(actions.size)
    }

    private fun setupPageIndicator(pages: Int) {
        // One action hides the indicator, and three actions set it to three pages.
        if (pages > 1) {
            showPageIndicator(pages)
        } else {
            hidePageIndicator()
        }
    }

    private fun showPageIndicator(pages: Int) {
        binding?.cvCompletenessActionsPageIndicator?.visibility = if (status == Status.COLLAPSED) View.GONE else View.VISIBLE
        binding?.cvCompletenessActionsPageIndicator?.setPageCount(pages)
        // Keeps the indicator's current page in step with the page the user swipes to.
        binding?.cvCompletenessActions?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding?.cvCompletenessActionsPageIndicator?.setPage(position)
            }
        })
    }

    private fun hidePageIndicator() {
        binding?.cvCompletenessActionsPageIndicator?.hide()
    }

    private fun showEducation(completeness: CvCompletenessUiModel) {
        // Opens an explanation of the current level as a child fragment.
        CvCompletenessPartialEducationFragment.show(childFragmentManager, completeness.level)
    }

    override fun notifyExpertLevel() {
        // A dialog with its own layout and an OK button that only closes it.
        DialogFactory.create(requireContext())
            .setView(R.layout.cv_completeness_notify_expert_level)
            .setPositiveButton(R.string.cv_completeness_notify_expert_level_ok) { _, _ ->
            }.show()
    }

    /**
     * Each navigate method forwards to the parent's delegate, and does nothing when there is none.
     */
    override fun navigateToPersonalData() {
        navigationDelegate?.navigateToEditPersonalData()
    }

    override fun navigateToOtherData() {
        navigationDelegate?.navigateToEditOtherData()
    }

    override fun navigateToAddExperience() {
        navigationDelegate?.navigateToAddExperience()
    }

    override fun navigateToAddStudy() {
        navigationDelegate?.navigateToAddStudy()
    }

    override fun navigateToAddSKill() {
        navigationDelegate?.navigateToAddSkill()
    }

    override fun navigateToChangeAvatar() {
        navigationDelegate?.navigateToChangeAvatar()
    }

    override fun navigateToAddLanguage() {
        navigationDelegate?.navigateToAddLanguage()
    }

    override fun navigateToFutureJob() {
        navigationDelegate?.navigateToFutureJob()
    }

    override fun navigateToAddCoverLetter() {
        navigationDelegate?.navigateToAddCoverLetter()
    }
}

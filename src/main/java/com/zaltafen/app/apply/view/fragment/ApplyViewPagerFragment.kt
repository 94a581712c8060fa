/*
 * Hosts the job application flow, paging through the offer's questions in a ViewPager and ending
 * on a final confirmation page at index questions.size. It registers itself as the
 * ApplyController's view in onViewCreated, and each onResume asks the controller for questions;
 * onQuestionsLoaded then builds the pager adapter once per view and refreshes the navigation
 * buttons, title and screen tracking. Confirming may first show a CV-consent dialog, whose accept
 * or decline answer is stored on the controller before apply() is called. The controller then
 * reports back through onApplyCompleted or onApplicationError, and a progress bar runs in between.
 */
package com.zaltafen.app.apply.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import com.zaltafen.app.R
import com.zaltafen.app.apply.domain.model.ErrorResponse
import com.zaltafen.app.apply.view.adapter.QuestionsPagerAdapter
import com.zaltafen.app.apply.view.controller.ApplyController
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment
import com.zaltafen.app.databinding.FragmentApplyBinding
import com.zaltafen.app.tagging.sealed.ApplicationConfirmClicked
import com.zaltafen.app.tagging.sealed.ApplicationConfirmFormViewed
import com.zaltafen.app.tagging.sealed.KillerQuestionFormViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.inappreview.domain.InAppReviewManager
import org.koin.android.ext.android.inject

class ApplyViewPagerFragment : BaseFragment(), ApplyController.View, ConfirmCancelDialogFragment.OnDialogAcceptedListener, ConfirmCancelDialogFragment.OnDialogDeclinedListener, ConfirmCancelDialogFragment.OnDialogDismissedListener {
    /**
     * Rebuilt on every onResume and handed to the adapter as the page after the questions.
     */
    private var lastPageFragment: ApplyLastPageFragment? = null

    /**
     * Created on the first onQuestionsLoaded after a view is made, and cleared in onDestroyView so
     * a new view gets a new adapter.
     */
    private var adapter: QuestionsPagerAdapter? = null

    private val inAppReviewManager: InAppReviewManager by inject()
    private val controller: ApplyController by inject()

    private val eventTracker: EventTracker by inject()
    private val screenNotificator: ScreenNotificator by inject()

    private var binding: FragmentApplyBinding? = null

    /**
     * Starts true so that stopProgressBar does nothing until startProgressBar has run.
     */
    private var isStopped = true

    companion object {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        controller.view = this
        // An offscreenPageLimit of 4 keeps up to four pages on each side of the current one
        // attached, and this listener fades the indicator near the last page.
        binding!!.viewPager.run {
            offscreenPageLimit = 4
            addOnPageChangeListener(HideIndicatorOnPageChangedListener())
        }
        // Questions are usually not loaded yet here, so this normally sets the plain
        // killer-questions title.
        updateScreenTitle(0)
        binding?.backButton?.setOnClickListener { onBack() }
        binding?.prevButton?.setOnClickListener { movePagerToPreviousPage() }
        binding?.nextButton?.setOnClickListener { movePagerToNextPage() }
        binding?.confirmButton?.setOnClickListener { onConfirmButtonClicked() }
        binding?.offerRefererOverlay?.setReferer(obtainRefererFromArguments())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so questions are requested again and the last page fragment is
        // recreated each time the screen comes back.
        val offerId = requireArguments().getString("extra_offer_id")
        val offerTitle = requireArguments().getString("extra_offer_title")
        val referer = obtainRefererFromArguments()
        val isPersonalCV = requireArguments().getBoolean("extra_personal_cv")
        controller.requestQuestions(offerId)

        lastPageFragment = ApplyLastPageFragment.createFragment(offerId, offerTitle, referer, isPersonalCV)
        // With a null position only the indicator is updated: it is shown if questions exist and
        // hidden otherwise.
        updateButtonsVisibility(null)
        binding?.progressBar?.visibility = View.INVISIBLE
    }

    private fun obtainRefererFromArguments(): OfferReferer? {
        // API 33 and later use the typed getParcelable, and older releases fall back to the
        // untyped overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("extra_offer_referer", OfferReferer::class.java)
        } else {
            requireArguments().getParcelable("extra_offer_referer")
        }
    }

    private fun showButton(button: View) {
        if (button.visibility != View.VISIBLE) {
            button.visibility = View.VISIBLE
            if (button.visibility != View.GONE) {
                button.startAnimation(AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in))
            }
        }
    }

    private fun hideButton(button: View) {
        if (button.visibility != View.INVISIBLE) {
            button.visibility = View.INVISIBLE
            if (button.visibility != View.GONE) {
                button.startAnimation(AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out))
            }
        }
    }

    /**
     * Picks the buttons for the given page, treating index questions.size as the confirmation
     * page. With 3 questions, position 0 shows back and next, positions 1 and 2 show prev and
     * next, and position 3 shows prev and confirm. Returns early if there is no view or no
     * question list.
     */
    private fun updateButtonsVisibility(position: Int?) {
        val binding = binding ?: return
        val prevButton = binding.prevButton
        val nextButton = binding.nextButton
        val backButton = binding.backButton
        val confirmButton = binding.confirmButton
        val indicator = binding.indicator

        if (position != null) {
            val questions = controller.questions ?: return

            when {
                // With an empty question list, page 0 is both first and last, so only back and
                // confirm show.
                position == 0 && position == questions.size -> {
                    hideButton(prevButton)
                    showButton(backButton)
                    hideButton(nextButton)
                    showButton(confirmButton)
                } position == 0 -> {
                    hideButton(prevButton)
                    showButton(backButton)
                    showButton(nextButton)
                    hideButton(confirmButton)
                } position == questions.size -> {
                    showButton(prevButton)
                    hideButton(backButton)
                    hideButton(nextButton)
                    showButton(confirmButton)
                } else -> {
                    showButton(prevButton)
                    hideButton(backButton)
                    showButton(nextButton)
                    hideButton(confirmButton)
                }
            }
        } else {
            if (!(controller.questions.isNullOrEmpty())) {
                indicator.visibility = View.VISIBLE
            } else {
                indicator.visibility = View.GONE
            }
        }
    }

    override fun onAnswerLoaded() {
        // No-op
    }

    /**
     * Can be called again for the same view; the adapter is built only the first time, and later
     * calls just hide the indicator and refresh the existing adapter.
     */
    override fun onQuestionsLoaded() {
        if (!isAdded) return

        val viewPager = binding?.viewPager ?: return
        val indicator = binding?.indicator ?: return

        if (adapter == null) {
            adapter = QuestionsPagerAdapter(fragmentManager,
                controller.questions,
                requireArguments().getString("extra_offer_id"),
                lastPageFragment)
            viewPager.adapter = adapter

            // Scrolling updates the buttons, and a completed page change hides the keyboard and
            // updates the title and analytics for that page.
            indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    if (!isAdded) return

                    updateButtonsVisibility(position)
                }

                override fun onPageSelected(position: Int) {
                    if (!isAdded) return

                    SoftKeyboardUtil.hideKeyboard(requireActivity(), view!!)
                    updateScreenTitle(position)
                    trackScreen(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // No-op
                }
            })

            indicator.setViewPager(viewPager)
            indicator.visibility = View.VISIBLE
        } else {
            indicator.visibility = View.GONE
            adapter!!.notifyDataSetChanged()
        }
        // Resets the indicator state, title and tracking to the first page after each load.
        updateButtonsVisibility(null)
        updateScreenTitle(0)
        trackScreen(0)
    }

    /**
     * For questions 2 of 5 the title reads the killer-questions string followed by " 2/5". The
     * confirmation page uses the apply title, and a null list uses the plain title.
     */
    private fun updateScreenTitle(position: Int) {
        val activity = requireActivity() as BaseActivity
        val questions = controller.questions
        if (questions == null) {
            activity.setTitle(getString(R.string.screenTitleKillerQuestions))
        } else if (position == questions.size) {
            activity.setTitle(getString(R.string.screenTitleApply))
        } else {
            activity.setTitle(getString(R.string.screenTitleKillerQuestions) + " " + (position + 1) + "/" + controller.questions!!.size)
        }
    }

    /**
     * Sends nothing until questions exist. The confirmation page is tracked as the confirm form
     * and every other page as a killer-question form.
     */
    private fun trackScreen(position: Int) {
        val questions = controller.questions
        if (questions != null) {
            if (position == questions.size) {
                eventTracker.track(ApplicationConfirmFormViewed())
            } else {
                eventTracker.track(KillerQuestionFormViewed())
            }
        }
    }

    private fun onBack() {
        if (!isAdded) return

        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Returns false on the first page so the caller handles back itself. Otherwise it moves one
     * page back and reports the event as consumed.
     */
    fun onBackPressed(): Boolean {
        if (binding?.viewPager?.currentItem == 0) {
            return false
        } else {
            movePagerToPreviousPage()
            return true
        }
    }

    private fun movePagerToPreviousPage() {
        val viewPager = binding?.viewPager ?: return
        if (viewPager.currentItem != 0) {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    /**
     * Stops at index questions.size, the confirmation page, so Next never goes past it.
     */
    private fun movePagerToNextPage() {
        val viewPager = binding?.viewPager ?: return
        if (viewPager.currentItem != controller.questions!!.size) {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    /**
     * Jumps the pager to the page the error points at, so the user sees the item to correct, and
     * enables confirm again for a retry.
     */
    override fun onApplicationError(error: ErrorResponse) {
        val exception = error.exception
        binding?.run {
            showError(exception)
            viewPager.currentItem = error.position
            confirmButton.isEnabled = true
            stopProgressBar()
        }
    }

    /**
     * The apply screen closes only from the in-app review callback, after the review flow ends.
     */
    override fun onApplyCompleted() {
        if (!isAdded) return

        stopProgressBar()
        inAppReviewManager.showInAppReview(requireActivity()) {
            closeApply()
        }
    }

    private fun closeApply() {
        if (!isAdded) return

        controller.giveApplicationFeedback(requireActivity(), requireArguments().getString("extra_offer_id"), requireArguments().getString("extra_offer_title"))
    }

    /**
     * Disabling confirm blocks double submits. It is enabled again on a dismissed dialog, on an
     * application error or from showError.
     */
    private fun onConfirmButtonClicked() {
        binding?.confirmButton?.isEnabled = false
        eventTracker.track(ApplicationConfirmClicked())

        // The consent dialog appears only when the controller needs permission and no answer is
        // stored yet, so a decision already made skips it.
        if (controller.isNeedsAskPermission && controller.candidateGrantsAccessToCv == null) {
            showCedeCVDialog()
        } else {
            apply()
        }
    }

    private fun showCedeCVDialog() {
        val builder = ConfirmCancelDialogWithLinkFragment.Builder(requireActivity())
        // The controller's legal notice goes in as the dialog's extra content next to the fixed
        // title, body and button texts.
        builder.extra(controller.legalNotice)
            .title(resources.getString(R.string.dialog_cesioncv_title))
            .body(resources.getString(R.string.dialog_cesioncv_body))
            .acceptButtonText(resources.getString(R.string.dialog_cesioncv_accept_button))
            .cancelButtonText(resources.getString(R.string.dialog_cesioncv_cancel_button))
        builder.build()
    }

    fun showError(error: Exception) {
        if (!isAdded) return

        stopProgressBar()
        screenNotificator.showError(requireActivity(), error)
        binding?.confirmButton?.isEnabled = true
    }

    /**
     * Accept and decline both store the choice before applying, so the check in
     * onConfirmButtonClicked skips the dialog on later confirms.
     */
    override fun onDialogAccepted() {
        controller.setCandidateGrantsAccessToCv(true)
        apply()
    }

    override fun onDialogDeclined() {
        controller.setCandidateGrantsAccessToCv(false)
        apply()
    }

    /**
     * The referer, the recommender argument and the offer id are read from the fragment arguments
     * on each call and passed to the controller.
     */
    private fun apply() {
        val referer = obtainRefererFromArguments()

        val recommender = requireArguments().getString("recommender")
        val offerId = requireArguments().getString("extra_offer_id")
        controller.apply(offerId, referer, recommender)
        startProgressBar()
    }

    override fun onDialogDismissed() {
        binding?.confirmButton?.isEnabled = true
    }

    fun startProgressBar() {
        binding?.progressBar?.progressiveStart()
        binding?.progressBar?.visibility = View.VISIBLE
        isStopped = false
    }

    /**
     * The isStopped flag makes repeated stops harmless: only the first stop after a start runs the
     * delayed stop animation.
     */
    fun stopProgressBar() {
        if (!isStopped) {
            isStopped = true
            binding?.progressBar?.progressiveStopDelayed()
        }
    }

    /**
     * While swiping from the last question to the confirmation page, the indicator fades by scroll
     * offset. An offset of 0.25 gives alpha 0.75. On the last page it is hidden, and on other
     * pages it is fully shown.
     */
    private fun updateIndicatorAlpha(position: Int, positionOffset: Float) {
        when {
            (controller.isLastQuestion(position)) -> {
                binding?.indicator?.apply {
                    alpha = 1 - positionOffset
                    visibility = View.VISIBLE
                }
            }
            (controller.isLastPage(position)) -> {
                binding?.indicator?.apply {
                    alpha = 0f
                    visibility = View.INVISIBLE
                }
            }
            else -> {
                binding?.indicator?.apply {
                    alpha = 1f
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Attached to the ViewPager in onViewCreated and used only for scroll progress to fade the
     * indicator. Page selection is handled by the listener set on the indicator.
     */
    inner class HideIndicatorOnPageChangedListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            updateIndicatorAlpha(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            // No-op
        }

        override fun onPageScrollStateChanged(state: Int) {
            // No-op
        }
    }
}

/*
 * Shows a bottom sheet where the user picks a normalized keyword for a job alert, and reports the
 * outcome. A caller opens it through the companion show, which stores the params in the arguments.
 * The presenter is resolved with this fragment as its View and those params, and onViewCreated
 * hands control to it through onInit. From then on the presenter drives the UI through the View
 * methods: loading, the current title, a list of suggestion rows whose selection is sent back, and
 * a success panel whose progress bar counts up before onAutoDismiss. Outcomes reach the host
 * through the optional listener, and errors or an already existing alert also close the sheet.
 */
package com.zaltafen.alerts.ui.normalization

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.alerts.ui.R
import com.zaltafen.alerts.ui.databinding.AlertKeywordNormalizationBottomSheetBinding
import com.zaltafen.alerts.ui.databinding.AlertKeywordNormalizationItemBinding
import com.zaltafen.alerts.ui.navigation.AlertsActivityContract
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.span.NoUnderlineClickableSpan

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * All view work goes through binding, which is null until onViewCreated, so any View call that
 * arrives earlier does nothing.
 */
class AlertKeywordNormalizationBottomSheet : BottomSheetDialogFragment(),
    AlertKeywordNormalizationPresenter.View {

    companion object {

        /**
         * Creates the fragment, stores params under the same key that params reads, and shows it
         * with the given tag, which defaults to the class's simple name. The returned instance
         * lets the caller attach a listener.
         */
        fun show(
            fragmentManager: FragmentManager,
            params: CreateAlertByJobListingParams,
            tag: String = AlertKeywordNormalizationBottomSheet::class.java.simpleName
        ): AlertKeywordNormalizationBottomSheet {
            val fragment = AlertKeywordNormalizationBottomSheet()
            fragment.arguments = bundleOf("extra_params" to params)
            fragment.show(fragmentManager, tag)
            return fragment
        }
    }

    /**
     * Host callbacks, one per outcome. The created and already-existing callbacks hand back the
     * params.
     */
    interface OnAlertNormalizationUpdateListener {
        fun onAlertNormalizationNotCreated()
        fun onAlertNormalizationError()
        fun onAlertNormalizationMaxAlertsError()
        fun onAlertNormalizationCreated(params: CreateAlertByJobListingParams)
        fun onAlertNormalizationAlreadyExisting(params: CreateAlertByJobListingParams)
    }

    /**
     * Read lazily from arguments on first use, so it is valid only once show, or the framework on
     * recreation, has set the arguments.
     */
    val params by lazy {
        arguments?.get("extra_params") as CreateAlertByJobListingParams
    }

    /**
     * Resolved lazily by Koin with this fragment as the View plus the params, so the first access
     * also reads params.
     */
    private val presenter: AlertKeywordNormalizationPresenter by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        params?.let { params -> parametersOf(this, params) } ?: parametersOf(this)
    }
    private val alertsActivityContract: AlertsActivityContract by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created, which also resolves alertsActivityContract at construction. The
     * result callback is empty, so nothing comes back from the alerts screen.
     */
    private val alertsLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(alertsActivityContract) {}

    /**
     * A plain field that is not kept in arguments, so a recreated fragment has no listener until
     * the setter is called again. Every notification is skipped while it is null.
     */
    private var onAlertNormalizationUpdateListener: OnAlertNormalizationUpdateListener? = null

    private var binding: AlertKeywordNormalizationBottomSheetBinding? =
        null

    fun setOnAlertNormalizationUpdateListener(onAlertNormalizationUpdateListener: OnAlertNormalizationUpdateListener?) {
        this.onAlertNormalizationUpdateListener = onAlertNormalizationUpdateListener
    }

    /**
     * Only the root is returned here. The binding is created again from this view in
     * onViewCreated, where it is stored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AlertKeywordNormalizationBottomSheetBinding.inflate(
            inflater, container, false
        ).root
    }

    /**
     * Disabling a ViewGroup does not disable its children, so each suggestion row is also disabled
     * to stop further selection.
     */
    override fun disableContent() {
        binding?.title?.isEnabled = false
        binding?.suggestions?.isEnabled = false
        binding?.suggestions?.forEach { child ->
            child.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding =
            AlertKeywordNormalizationBottomSheetBinding.bind(view)
        // Title, suggestions and the success panel start hidden. The presenter reveals whichever
        // state applies.
        binding?.title?.hide()
        binding?.suggestions?.hide()
        binding?.statusSuccess?.hide()

        binding?.close?.onClick {
            presenter.onClose()
        }

        // The subtitle is built once here. LinkMovementMethod is needed for its clickable span to
        // receive taps.
        binding?.statusSuccessSubtitle?.text = buildSubtitle()
        binding?.statusSuccessSubtitle?.movementMethod = LinkMovementMethod.getInstance()

        // Called last so that the presenter's first View callbacks find the binding, the close
        // handler and the subtitle already in place.
        presenter.onInit()
    }

    override fun showLoading() {
        binding?.loading?.show()
        // Indeterminate while waiting; showAutoDismiss later switches the same bar to determinate
        // mode.
        binding?.loading?.isIndeterminate = true
    }

    override fun hideContent() {
        binding?.content?.hide()
    }

    override fun hideLoading() {
        binding?.loading?.hide()
    }

    override fun showCurrentAlertConfig(title: String) {
        binding?.content?.show()
        binding?.title?.show()
        binding?.suggestions?.show()
        // buildTitle keeps the resource text plain and colors only the alert title.
        binding?.title?.text = buildTitle(R.string.alert_normalization_title, title)
    }

    override fun showAlertKeywordNormalizationOptions(keywordSuggestions: List<AutocompleteSuggestion>) {
        binding?.suggestions?.let { container ->
            container.show()
            val inflater = LayoutInflater.from(requireContext())
            // Each row gets its list position as its id and the suggestion as its tag. The
            // checked-change listener below relies on both to map a tap back to a suggestion.
            keywordSuggestions.forEachIndexed { index, item ->
                createItemView(inflater, container).apply {
                    root.id = index
                    root.text = item.jobTitle
                    root.tag = item
                    binding?.suggestions?.addView(root)
                }
            }
            binding?.suggestions?.setOnCheckedChangeListener { group, checkedId ->
                // Each item's id is its position, so the checked id is also the child index
                (group[checkedId].tag as? AutocompleteSuggestion)?.let { suggestion ->
                    presenter.onNormalizedClickSelect(suggestion)
                }
            }
        }
    }

    private fun createItemView(
        layoutInflater: LayoutInflater,
        items: LinearLayout
    ): AlertKeywordNormalizationItemBinding =
        AlertKeywordNormalizationItemBinding.inflate(layoutInflater, items, false)

    /**
     * Follows the same steps as showSuccess: the success panel, the same title resource, then the
     * countdown.
     */
    override fun showEmpty(title: String) {
        binding?.statusSuccess?.show()
        binding?.statusSuccessTitle?.text =
            buildTitle(R.string.alert_normalization_success_title, title)
        showAutoDismiss()
    }

    override fun showSuccess(title: String) {
        binding?.statusSuccess?.show()
        binding?.statusSuccessTitle?.text =
            buildTitle(R.string.alert_normalization_success_title, title)
        showAutoDismiss()
    }

    /**
     * Notifies the host first, then closes the sheet. The listener is called even if
     * dismissNormalization then skips the dismissal.
     */
    override fun showGenericError() {
        onAlertNormalizationUpdateListener?.onAlertNormalizationError()
        dismissNormalization()
    }

    override fun showMaxAlertsError() {
        onAlertNormalizationUpdateListener?.onAlertNormalizationMaxAlertsError()
        dismissNormalization()
    }

    override fun onCancel(dialog: DialogInterface) {
        presenter.onCancel()
    }

    /**
     * Unlike the error and already-existing cases, the not-created and created notifications leave
     * the sheet open.
     */
    override fun notifyAlertNotCreated() {
        onAlertNormalizationUpdateListener?.onAlertNormalizationNotCreated()
    }

    override fun notifyAlertCreated(params: CreateAlertByJobListingParams) {
        onAlertNormalizationUpdateListener?.onAlertNormalizationCreated(params)
    }

    override fun notifyAlertAlreadyExisting(params: CreateAlertByJobListingParams) {
        onAlertNormalizationUpdateListener?.onAlertNormalizationAlreadyExisting(params)
        dismissNormalization()
    }

    /**
     * Skipped when the fragment is detached or its activity is finishing. The state-loss variant
     * avoids the exception a normal dismiss throws after onSaveInstanceState.
     */
    override fun dismissNormalization() {
        if (isAdded && !requireActivity().isFinishing) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Launching needs an attached fragment, so the call is ignored otherwise.
     */
    override fun navigateToAlerts() {
        if (isAdded) {
            alertsLauncher.launch(Unit)
        }
    }

    /**
     * The bar is first filled to 100. The animator then drives it linearly from 0 to 100 over 3000
     * ms, for example 50 at 1500 ms, and presenter.onAutoDismiss runs when the animation ends.
     * Listeners attach to the object returned by TestableAnimations.testable, and that object is
     * also the one started.
     */
    private fun showAutoDismiss() {
        binding?.loading?.show()
        binding?.loading?.isIndeterminate = false
        binding?.loading?.max = 100
        binding?.loading?.progress = 100
        ValueAnimator.ofInt(0, 100).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            TestableAnimations.testable(this).apply {
                addUpdateListener {
                    binding?.loading?.progress = it.animatedValue as Int
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        presenter.onAutoDismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        }
    }

    /**
     * The color span starts at length, which is read before the title is appended, and ends at
     * append(title).length, because Kotlin evaluates arguments left to right. For example, a
     * 9-character label plus the space puts the start at 10, and a 7-character title puts the end
     * at 17, so only the title is colored.
     */
    private fun buildTitle(@StringRes titleRes: Int, title: String): SpannedString =
        SpannableStringBuilder().apply {
            append(requireContext().resources.getString(titleRes))
            append(" ")
            setSpan(
                ForegroundColorSpan(requireContext().getColorAttribute(R.attr.colorPrimary)),
                length,
                append(title).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let { SpannedString(it) }

    /**
     * The bold and clickable spans both cover only the action text, from the offset after the
     * label and space to the end. A tap on it calls presenter.onManageAlertsClick.
     */
    private fun buildSubtitle(): SpannedString =
        SpannableStringBuilder().apply {
            val span = StyleSpan(BOLD)
            append(getString(R.string.alert_normalization_success_subtitle))
            append(" ")
            val from = length
            val clickableSpan = NoUnderlineClickableSpan {
                presenter.onManageAlertsClick()
            }

            append(getString(R.string.alert_normalization_success_subtitle_action))
            setSpan(
                clickableSpan,
                from,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                span,
                from,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let { SpannedString(it) }
}

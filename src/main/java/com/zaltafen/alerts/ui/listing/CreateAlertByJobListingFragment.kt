/*
 * Drives an alert on/off switch for the current job-listing search and renders whatever state its
 * presenter reports. The fragment implements the presenter's View interface: switch toggles, span
 * clicks, snackbar actions and bottom-sheet buttons call back into the presenter. The presenter
 * answers through View methods that reset the switch's titles, subtitles and listener, show
 * notifications, or navigate through the navigation delegate. Results from the normalization
 * screen come back on the delegate's flow and are routed to the presenter or to a notification.
 * Switch access goes through the nullable binding, so view updates made while no view is bound are
 * silently skipped.
 */
package com.zaltafen.alerts.ui.listing

import android.content.Context
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.R
import com.zaltafen.alerts.ui.databinding.CreateAlertJobListingFragmentBinding
import com.zaltafen.alerts.ui.databinding.DialogAutomaticAlertBottomSheetBinding
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.alerts.ui.normalization.AlertNormalizationResultParams
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.span.NoUnderlineClickableSpan
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Koin supplies the presenter with this fragment as its View, so every presenter callback lands in
 * one of the overrides below.
 */
class CreateAlertByJobListingFragment : Fragment(), CreateAlertByJobListingPresenter.View {

    /**
     * Bound in onViewCreated and set to null in onDestroy; each access uses a safe call, so
     * updates outside that window do nothing.
     */
    private var binding: CreateAlertJobListingFragmentBinding? = null
    /**
     * Set only when the host context implements CreateAlertByJobListingListener; otherwise it
     * stays null and notifyAlertParamsChanged and requestLogin do nothing.
     */
    private var listener: CreateAlertByJobListingListener? = null

    /**
     * Read lazily from the arguments bundle and cast to a non-null type, so the fragment must be
     * created through newInstance, which stores the params under ARGUMENT_PARAMS.
     */
    private val params: CreateAlertByJobListingParams by lazy {
        arguments?.get(ARGUMENT_PARAMS) as CreateAlertByJobListingParams
    }

    /**
     * Built with the host activity, so first access needs the fragment attached; its first use is
     * in onViewCreated when the result flow is collected.
     */
    private val navigationDelegate: CreateAlertByJobListingNavigationDelegate by inject { parametersOf(requireActivity()) }

    private val screenNotificator: ScreenNotificator by inject()

    /**
     * Resolved on first use, which is presenter.onInit in onViewCreated, so both the arguments and
     * this fragment as View exist by then.
     */
    private val presenter: CreateAlertByJobListingPresenter by inject {
        params?.let { parametersOf(this, params) } ?: parametersOf(this)
    }

    /**
     * Appends the base text, a space and the action string, then wraps only the action string in a
     * clickable span that calls presenter.onManageAlertsClicked. For base B and action A the
     * result reads "B A" with only A tappable.
     */
    private fun buildAlertSubtitleText(base: String, normalized: Boolean): SpannedString {
        val actionText = getString(R.string.offer_search_create_alert_switch_subtitle_action)
        val clickableSpan = NoUnderlineClickableSpan(normalized) {
            presenter.onManageAlertsClicked()
        }
        return buildSpannedString {
            append(base)
            append(" ")
            inSpans(clickableSpan) {
                append(actionText)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; onViewCreated binds the returned root again
        // to keep its own binding reference.
        return CreateAlertJobListingFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? CreateAlertByJobListingListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CreateAlertJobListingFragmentBinding.bind(view)
        // Runs after the binding is set, so switch updates the presenter makes during init can
        // reach the view.
        presenter.onInit()
        getString(R.string.offer_search_create_alert_switch_subtitle).let { subtitle ->
            updateAlertSubtitle(subtitle)
        }
        // Collected in the view lifecycle scope, so results stop arriving once this view is
        // destroyed and a recreated view starts a single new collector.
        navigationDelegate.alertNormalizationResult.onEach { result ->
            when (result) {
                is AlertNormalizationResultParams.Created -> onAlertNormalizationCreated(result.params)
                is AlertNormalizationResultParams.AlreadyExisting -> onAlertNormalizationAlreadyExisting(
                    result.params
                )
                is AlertNormalizationResultParams.NotCreated -> onAlertNormalizationNotCreated()
                is AlertNormalizationResultParams.Error -> onAlertNormalizationError()
                is AlertNormalizationResultParams.MaxAlertsError -> onAlertNormalizationMaxAlertsError()
                // A null emission carries no result and is ignored.
                null -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A newly created normalized alert only hands the updated params to the presenter; no
     * notification is shown here.
     */
    private fun onAlertNormalizationCreated(createParams: CreateAlertByJobListingParams) {
        presenter.onAlertNormalizationUpdated(createParams)
    }

    private fun onAlertNormalizationAlreadyExisting(createParams: CreateAlertByJobListingParams) {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.offer_search_create_alert_normalized_already_exists),
                anchorView = binding?.alertSwitch
            )
        )
        // The alert already exists, so the switch is shown as on before the presenter gets the
        // params.
        binding?.alertSwitch?.setChecked(true)
        presenter.onAlertNormalizationUpdated(createParams)
    }

    /**
     * When the normalization screen reports no creation, the alert is created with normalization
     * overridden, and the created notification is requested.
     */
    private fun onAlertNormalizationNotCreated() {
        presenter.onCreateAlert(
            overrideNormalization = true,
            notifyAlertCreated = true
        )
    }

    private fun onAlertNormalizationError() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.offer_search_create_alert_normnalized_error_generic),
                type = ScreenNotification.Type.ERROR,
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding?.alertSwitch
            )
        )
    }

    /**
     * Disables the switch first, then shows the limit snackbar, then switches titles and subtitles
     * to the limit texts.
     */
    private fun onAlertNormalizationMaxAlertsError() {
        disableAlert()
        notifyAlertMaxLimitReached()
        showAlertMaxLimitReached()
    }

    /**
     * Sets only the unchecked title, since the switch ends up off. The new listener replaces any
     * previous one and creates an alert only when the switch turns on; turning it off again does
     * nothing here.
     */
    override fun showAlertNotExist() {
        binding?.alertSwitch?.titleUnchecked = (getString(R.string.offer_search_create_alert_switch_not_exist))
        getString(R.string.offer_search_create_alert_switch_subtitle).let { subtitle ->
            updateAlertSubtitle(subtitle)
        }
        binding?.alertSwitch?.setOnCheckedChangeListener({ isChecked ->
            if (isChecked) {
                presenter.onCreateAlert()
            }
        })
        binding?.alertSwitch?.setChecked(false)
    }

    /**
     * The listener captures this alertSearchId, so turning the switch off deletes this specific
     * alert. It replaces the creation listener set by showAlertNotExist.
     */
    override fun showAlertExist(alertSearchId: AlertSearchId) {
        binding?.alertSwitch?.titleChecked = (getString(R.string.offer_search_create_alert_switch_exist))
        getString(R.string.offer_search_create_alert_switch_subtitle).let { subtitle ->
            updateAlertSubtitle(subtitle)
        }
        binding?.alertSwitch?.show()
        binding?.alertSwitch?.setOnCheckedChangeListener({ isChecked ->
            if (!isChecked) {
                presenter.onDeleteAlert(alertSearchId)
            }
        })
        binding?.alertSwitch?.setChecked(true)
    }

    /**
     * Both switch states share the same base text. The checked subtitle passes false and the
     * unchecked subtitle passes true as the span's normalized flag.
     */
    private fun updateAlertSubtitle(subtitle: String) {
        binding?.alertSwitch?.subtitleChecked = (
            buildAlertSubtitleText(
                base = subtitle,
                normalized = false
            )
        )
        binding?.alertSwitch?.subtitleUnchecked = (
            buildAlertSubtitleText(
                base = subtitle,
                normalized = true
            )
        )
    }

    override fun enableAlert() {
        binding?.alertSwitch?.setEnabled(true)
    }

    override fun disableAlert() {
        binding?.alertSwitch?.setEnabled(false)
    }

    override fun showAlertMissingFilters() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.offer_search_create_alert_error_missing_params),
                type = ScreenNotification.Type.INFO,
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding?.alertSwitch
            )
        )
    }

    /**
     * Changes only the unchecked title and both subtitles; the switch's checked state and listener
     * stay as they were.
     */
    override fun showAlertMaxLimitReached() {
        binding?.alertSwitch?.titleUnchecked = (getString(R.string.offer_search_create_alert_switch_title_error_limit))
        getString(R.string.offer_search_create_alert_switch_subtitle_error_limit).let { subtitle ->
            updateAlertSubtitle(subtitle)
        }
    }

    /**
     * Shows a bottom sheet after an alert was created automatically. OK confirms through the
     * presenter and Cancel deletes the alert with alertSearchId; each button then dismisses the
     * sheet. Closing the sheet any other way calls neither presenter method.
     */
    override fun showAutomaticAlertCreated(
        alertSearchId: AlertSearchId,
        keyword: String,
        province: String
    ) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetBinding = DialogAutomaticAlertBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        // The string resource takes keyword and province as its two format arguments, in that
        // order.
        bottomSheetBinding.dialogAutomaticAlertBody.text =
            getString(R.string.dialogAutomaticAlertBody, keyword, province)

        bottomSheetBinding.dialogAutomaticAlertOk.onClick {
            presenter.onAutomaticAlertAccepted()
            bottomSheetDialog.dismiss()
        }

        bottomSheetBinding.dialogAutomaticAlertCancel.onClick {
            presenter.onDeleteAlert(alertSearchId)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    override fun showAlertNormalizationSelector(params: CreateAlertByJobListingParams) {
        // The outcome of this screen returns through navigationDelegate.alertNormalizationResult,
        // collected in onViewCreated.
        navigationDelegate.navigateToAlertNormalization(params)
    }

    override fun openAlerts() {
        navigationDelegate.navigateToAlerts()
    }

    override fun notifyAlertCreated() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.alert_created_notification),
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding?.alertSwitch
            )
        )
    }

    /**
     * The snackbar action is a label-to-lambda pair; tapping it asks the presenter to resend the
     * validation email.
     */
    override fun notifyAlertValidateEmail() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.alert_mail_not_validated),
                duration = ScreenNotification.Duration.LONG,
                action = getString(R.string.alert_mail_not_validated_action) to {
                    presenter.onResendEmailRequest()
                },
                anchorView = binding?.alertSwitch
            )
        )
    }

    /**
     * The action opens the alerts list, where the alert can be deleted by hand.
     */
    override fun notifyDeleteAlertError() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.delete_alert_error),
                duration = ScreenNotification.Duration.LONG,
                action = getString(R.string.delete_alert_error_action) to {
                    openAlerts()
                },
                anchorView = binding?.alertSwitch
            )
        )
    }

    /**
     * The action goes through the presenter rather than straight to openAlerts, the same route as
     * the subtitle's clickable span.
     */
    override fun notifyAlertMaxLimitReached() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.create_alert_error_limit),
                duration = ScreenNotification.Duration.LONG,
                action = getString(R.string.create_alert_error_limit_action) to {
                    presenter.onManageAlertsClicked()
                },
                anchorView = binding?.alertSwitch
            )
        )
    }

    override fun notifyCreateAlertGenericError() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.offer_search_create_alert_error_generic),
                type = ScreenNotification.Type.ERROR,
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding?.alertSwitch
            )
        )
    }

    override fun notifyAutomaticAlertConfirmation() {
        screenNotificator.show(
            activity = requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.automaticAlertConfirmation),
                duration = ScreenNotification.Duration.LONG,
                action = getString(R.string.automaticAlertConfirmationAction) to {
                    openAlerts()
                },
                anchorView = binding?.alertSwitch
            )
        )
    }

    /**
     * The activity is passed positionally here, where the other notifications name it; the call is
     * the same.
     */
    override fun notifyAlertValidateEmailSuccess() {
        screenNotificator.show(
            requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.alert_email_validation_snackbar),
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding?.alertSwitch
            )
        )
    }

    override fun notifyAlertValidateEmailError() {
        screenNotificator.show(
            requireActivity(),
            notification = ScreenNotification(
                message = getString(R.string.alert_error_generic_message),
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding?.alertSwitch,
                type = ScreenNotification.Type.ERROR
            )
        )
    }

    /**
     * Passes new params to the host so it can react to them; does nothing if the host is not a
     * listener.
     */
    override fun notifyAlertParamsChanged(params: CreateAlertByJobListingParams) {
        listener?.onCreateAlertParamsChanged(params)
    }

    /**
     * Login is delegated to the host; once it finishes, the host is expected to call onLogged.
     */
    override fun requestLogin() {
        listener?.requestLoginFromAlerts()
    }

    override fun onDestroy() {
        // Drops the view binding and host references before the superclass runs, so later
        // callbacks fall through the null checks.
        binding = null
        listener = null
        super.onDestroy()
    }

    /**
     * Retries creation with default arguments after login; the switch updates through the
     * presenter's usual View callbacks.
     */
    fun onLogged() {
        presenter.onCreateAlert()
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    interface CreateAlertByJobListingListener {
        fun onCreateAlertParamsChanged(params: CreateAlertByJobListingParams)
        fun requestLoginFromAlerts()
    }

    companion object {
        private const val ARGUMENT_PARAMS = "extra_params"

        /**
         * The only way to set the arguments that the lazy params property needs.
         */
        fun newInstance(params: CreateAlertByJobListingParams): CreateAlertByJobListingFragment {
            return CreateAlertByJobListingFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_PARAMS to params
                )
            }
        }
    }
}

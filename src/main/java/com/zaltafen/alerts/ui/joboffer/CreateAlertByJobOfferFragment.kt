/*
 * Shows a toggle that creates or deletes an alert for similar job offers, acting as the passive
 * view of CreateAlertByJobOfferPresenter. setup puts the fragment in a container, with the params
 * and an anchor view id in its arguments. onViewCreated binds the layout, calls presenter.onInit
 * and wires the toggle to create and delete requests. The presenter calls back through the View
 * methods to show, hide, check or disable the toggle and to post notifications whose actions lead
 * back to the presenter.
 */
package com.zaltafen.alerts.ui.joboffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zaltafen.alerts.ui.databinding.CreateAlertJobOfferFragmentBinding
import com.zaltafen.alerts.ui.navigation.AlertsActivityContract
import com.zaltafen.alerts.ui.navigation.AlertsResponse
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobOfferLegacyParams
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class CreateAlertByJobOfferFragment : Fragment(), CreateAlertByJobOfferPresenter.View {

    /**
     * Set in onViewCreated from the root view, so it stays null until then and every view update
     * reads it nullably.
     */
    private var binding: CreateAlertJobOfferFragmentBinding? = null

    /**
     * Read lazily from the arguments bundle rather than taken through a constructor, so the value
     * survives fragment recreation.
     */
    private val params: CreateAlertByJobOfferLegacyParams by lazy {
        arguments?.get(EXTRA_PARAMS) as CreateAlertByJobOfferLegacyParams
    }

    private val anchorId: Int by lazy {
        arguments?.get(EXTRA_ANCHOR_ID) as Int
    }

    /**
     * Resolved through Koin on first access, which builds the presenter with this fragment as its
     * view and the params.
     */
    private val presenter: CreateAlertByJobOfferPresenter by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        if (params != null) parametersOf(this, params) else parametersOf(this)
    }

    private val screenNotificator: ScreenNotificator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val alertsContract: AlertsActivityContract by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Registered while the fragment is constructed, because activity-result launchers must be
     * registered before the fragment starts. This also resolves alertsContract at once. Only
     * AlertsResponse.Success leads to onAlertsUpdated.
     */
    private val alertsLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(alertsContract) {
        if (it == AlertsResponse.Success) presenter.onAlertsUpdated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself. onViewCreated then binds that root into the field.
        val binding = CreateAlertJobOfferFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CreateAlertJobOfferFragmentBinding.bind(view)

        presenter.onInit()

        binding?.alertToggle?.run {
            setTextAppearance(R.style.Font_Body1)

            // A user toggle changes the label at once, before the presenter answers, and then asks
            // the presenter to create or delete the alert.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    showAlertExistsText()
                    presenter.onCreateAlertRequest()
                } else {
                    showAlertNotExistsText()
                    presenter.onDeleteAlertRequest()
                }
            }
        }
    }

    /**
     * Every View callback returns early when the fragment is not attached, because getString and
     * requireActivity need a host activity.
     */
    override fun hideAlert() {
        if (!isAdded) return

        binding?.root?.hide()
    }

    override fun showAlert() {
        if (!isAdded) return

        binding?.root?.show()
    }

    override fun showAlertExists() {
        if (!isAdded) return

        binding?.alertToggle?.isChecked = true
        showAlertExistsText()
    }

    private fun showAlertExistsText() {
        if (!isAdded) return

        binding?.alertToggle?.text = getString(com.zaltafen.alerts.ui.R.string.alert_similar_job_on)
    }

    override fun showAlertNotExists() {
        if (!isAdded) return

        binding?.alertToggle?.isChecked = false
        showAlertNotExistsText()
    }

    private fun showAlertNotExistsText() {
        binding?.alertToggle?.text = getString(com.zaltafen.alerts.ui.R.string.alert_similar_job_off)
    }

    override fun disableAlert() {
        if (!isAdded) return

        binding?.alertToggle?.isEnabled = false
    }

    override fun showGenericError() {
        if (!isAdded) return

        // The anchor view is looked up by anchorId in the host activity, not in this fragment's
        // own layout.
        screenNotificator.show(
            requireActivity(),
            ScreenNotification(
                message = getString(com.zaltafen.alerts.ui.R.string.alert_error_generic_message),
                anchorView = requireActivity().findViewById(anchorId),
                type = ScreenNotification.Type.ERROR
            )
        )
    }

    /**
     * The notification's action calls presenter.onInit again instead of navigating anywhere.
     */
    override fun showMaxAlertsError() {
        if (!isAdded) return

        screenNotificator.show(
            requireActivity(),
            ScreenNotification(
                message = getString(com.zaltafen.alerts.ui.R.string.create_alert_error_limit),
                action = getString(com.zaltafen.alerts.ui.R.string.create_alert_error_limit_action) to {
                    presenter.onInit()
                },
                anchorView = requireActivity().findViewById(anchorId),
                type = ScreenNotification.Type.INFO
            )
        )
    }

    override fun notifyAlertCreated() {
        if (!isAdded) return

        screenNotificator.show(
            requireActivity(),
            ScreenNotification(
                message = getString(com.zaltafen.alerts.ui.R.string.alert_similar_job_success),
                action = getString(com.zaltafen.alerts.ui.R.string.alert_similar_job_success_action) to {
                    // The success notification's action hands the choice of what to open to the
                    // presenter.
                    presenter.onManageAlertsClicked()
                },
                anchorView = requireActivity().findViewById(anchorId),
                type = ScreenNotification.Type.SUCCESS
            )
        )
    }

    /**
     * Opens the alerts screen through the launcher registered at construction. Its result comes
     * back through the alertsLauncher callback.
     */
    override fun navigateToAlerts() {
        if (!isAdded) return

        alertsLauncher.launch(Unit)
    }

    companion object {

        private const val EXTRA_PARAMS: String = "extra_params"

        private const val EXTRA_ANCHOR_ID: String = "extra_anchor_id"

        /**
         * Replaces whatever fills frameLayoutId with a new instance. commitAllowingStateLoss lets
         * this run after the host has saved its state, at the cost that the transaction may be
         * lost when that state is restored.
         */
        fun setup(
            fragmentManager: FragmentManager,
            @IdRes frameLayoutId: Int,
            @IdRes anchorId: Int,
            params: CreateAlertByJobOfferLegacyParams,
        ) {
            fragmentManager.beginTransaction()
                .replace(
                    frameLayoutId,
                    CreateAlertByJobOfferFragment().apply {
                        arguments = bundleOf(
                            EXTRA_PARAMS to params,
                            EXTRA_ANCHOR_ID to anchorId
                        )
                    },
                )
                .commitAllowingStateLoss()
        }
    }

}

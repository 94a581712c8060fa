/*
 * Shows a bottom sheet with two feedback actions: reporting an issue by email or rating the app in
 * the store. Each button records a click event, launches an external activity and then dismisses
 * the sheet. A viewed event is recorded each time the sheet starts. The view binding is held from
 * onCreateView until onDestroy.
 */
package com.zaltafen.userfeedback.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.userfeedback.ui.databinding.UserFeedbackBottomSheetBinding
import org.koin.android.ext.android.inject

internal class UserFeedbackBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so the click listeners reach it through safe
     * calls.
     */
    private var binding: UserFeedbackBottomSheetBinding? = null

    private val reportInfoProvider: ReportInfoProvider by inject()
    private val stringProvider: StringProvider by inject()
    private val eventTracker: EventTracker by inject()
    private val countryDataSource: CountryDataSource by inject()

    companion object {
        // Creates a sheet, shows it under the given tag (by default the class's simple name) and
        // returns it.
        fun show(
            fragmentManager: FragmentManager,
            tag: String = UserFeedbackBottomSheet::class.java.simpleName
        ): UserFeedbackBottomSheet = UserFeedbackBottomSheet().apply { show(fragmentManager, tag) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserFeedbackBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private fun sendReportEmail() {
        eventTracker.track(MyCvReportIssueClicked())
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto: URI restricts ACTION_SENDTO to apps that handle email.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, stringProvider.getString(R.string.user_feedback_option_report))
            // The recipient is the help address of the selected country, and the !! throws if no
            // country is selected.
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(countryDataSource.obtainCountrySelected()!!.helpEmail)
            )
            putExtra(
                Intent.EXTRA_TEXT,
                reportInfoProvider.getMessage()
            )
        }
        startActivity(Intent.createChooser(intent, stringProvider.getString(R.string.user_feedback_report_mail_chooser)))
    }

    private fun sendUserToPlayStore() {
        eventTracker.track(MyCvSendReviewClicked())
        // Dropping a trailing .debug maps a package such as com.example.app.debug to the store
        // listing for com.example.app.
        val packageName = requireContext().packageName.removeSuffix(".debug")
        // If no app handles the market: scheme, this falls back to the store's web page.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.report?.setOnClickListener { sendReportEmail(); dismiss() }
        binding?.rate?.setOnClickListener { sendUserToPlayStore(); dismiss() }
    }

    override fun onStart() {
        super.onStart()

        eventTracker.track(MyCvFeedbackViewed())
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}

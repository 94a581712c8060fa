/*
 * Prompts the user to accept or reject segmented advertising and passes the choice to an injected
 * presenter, which holds this activity as its View. Accept and reject call
 * onChooseSegmentedAdvertising with true or false. The presenter drives the loading overlay and,
 * once the consent is sent, calls openSegmentedAdvertisingActivity to move on. The consent URL
 * factory decides both whether the more-info link shows and where it leads.
 */
package com.zaltafen.app.requestsegmentedadvertising.view.activity.phone

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.consent.ConsentUrlFactory
import com.zaltafen.app.databinding.ActivityRequestSegmentedAdvertisingBinding
import com.zaltafen.app.requestsegmentedadvertising.view.controller.RequestSegmentedAdvertisingPresenter
import com.zaltafen.app.segmentedadvertising.view.activity.phone.SegmentedAdvertisingSettingActivity
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RequestSegmentedAdvertisingActivity :
    BaseActivity(),
    RequestSegmentedAdvertisingPresenter.View {

    private lateinit var binding: ActivityRequestSegmentedAdvertisingBinding

    /**
     * Resolved lazily on first use, with this activity passed to the presenter as its View.
     */
    private val requestSegmentedAdvertisingPresenter: RequestSegmentedAdvertisingPresenter by inject {
        parametersOf(this)
    }

    private val consentUrlFactory by inject<ConsentUrlFactory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before the calls below, because presenter.init calls hideLoading,
        // which reads binding, and reading a lateinit before it is assigned throws.
        binding = ActivityRequestSegmentedAdvertisingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.screenTitleSegmentedAdvertising)
        setMoreInfoVisibility()
        requestSegmentedAdvertisingPresenter.init()
        setOnClickButtons()
    }

    private fun setMoreInfoVisibility() = with(binding) {
        // A null or empty URL hides the link, so the tap handler that parses the URL cannot be
        // reached.
        if (consentUrlFactory.buildSegmentedAdvertisingConsentUrlProfile().isNullOrEmpty()) {
            requestSegmentedAdvertisingLink.visibility = View.GONE
        } else {
            requestSegmentedAdvertisingLink.visibility = View.VISIBLE
        }
    }

    private fun setOnClickButtons() = with(binding) {
        requestSegmentedAdvertisingAcceptButton.setOnClickListener {
            requestSegmentedAdvertisingPresenter.onChooseSegmentedAdvertising(true)
        }
        requestSegmentedAdvertisingRejectButton.setOnClickListener {
            requestSegmentedAdvertisingPresenter.onChooseSegmentedAdvertising(false)
        }

        requestSegmentedAdvertisingLink.setOnClickListener {
            // The URL is rebuilt on each tap rather than kept from setMoreInfoVisibility.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(consentUrlFactory.buildSegmentedAdvertisingConsentUrlProfile())
            )
            startActivity(intent)
        }
    }

    override fun openSegmentedAdvertisingActivity(isChecked: Boolean) {
        startActivity(SegmentedAdvertisingSettingActivity.buildIntent(this, isChecked))
        // Finishing leaves only the setting screen, so going back skips this prompt.
        finish()
    }

    override fun showLoading() {
        binding.sendConsentLoading.show()
        binding.sendConsentLoading.setOverlayMode(true)
    }

    override fun hideLoading() {
        binding.sendConsentLoading.hide()
    }
}

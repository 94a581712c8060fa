/*
 * Shows a setting where the user switches segmented advertising on or off, and a link to a
 * data-profile page. The starting state comes from an intent extra and is given, with the activity
 * as view, to an injected presenter. onCreate builds the layout, wires the clicks, then starts the
 * presenter. Switch changes go to the presenter, which answers through showSettingChecked and
 * hideProgress.
 */
package com.zaltafen.app.segmentedadvertising.view.activity.phone

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.StringUtils
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.consent.ConsentUrlFactory
import com.zaltafen.app.databinding.ActivitySegmentedAdvertisingSettingBinding
import com.zaltafen.app.segmentedadvertising.view.controller.SegmentedAdvertisingSettingPresenter
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SegmentedAdvertisingSettingActivity : BaseActivity(), SegmentedAdvertisingSettingPresenter.View {

    companion object {
        private const val EXTRA_SEGMENTED_ADVERTISING_CHECK = "segmentedAdvertisingCheck"

        /**
         * A null isChecked is stored as a null extra, which the reader below turns into false.
         */
        fun buildIntent(context: Context, isChecked: Boolean?) =
                Intent(context, SegmentedAdvertisingSettingActivity::class.java).apply {
                    putExtra(EXTRA_SEGMENTED_ADVERTISING_CHECK, isChecked)
                }
    }

    private lateinit var binding: ActivitySegmentedAdvertisingSettingBinding

    // Falls back to false when the extra is missing; any non-Boolean value is an error
    private val isChecked: Boolean by lazy {
        val value = intent?.extras?.get(EXTRA_SEGMENTED_ADVERTISING_CHECK)
        check(value == null || value is Boolean) { "value is not requested type" }
        (value ?: false) as Boolean
    }

    /**
     * Created on first use, which is also when isChecked is read from the intent; the presenter
     * receives this activity as its view.
     */
    private val segmentedAdvertisingSettingPresenter: SegmentedAdvertisingSettingPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this, isChecked)
    }

    private val consentUrlFactory: ConsentUrlFactory by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySegmentedAdvertisingSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.screenTitleSegmentedAdvertising))
        // The switch has already flipped itself on click, so its current state is what gets
        // reported.
        binding.editSegmentedAdvertisingSetting.setOnClickListener { enableAdvertising() }
        binding.disableSegmentedAdvertising.setOnClickListener { setSegmentedAdvertisingSetting() }
        binding.dataProfileLink.setOnClickListener { onClickProfileDataLink() }
        setDataProfileLinkVisibility()

        // Runs only after binding is assigned, because showSettingChecked and hideProgress use the
        // lateinit binding and would throw before it.
        segmentedAdvertisingSettingPresenter.init()

    }

    private fun setDataProfileLinkVisibility() {
        // The link is hidden when the profile URL is null or empty; it is the same URL that
        // onClickProfileDataLink opens.
        if (StringUtils.isNullOrEmpty(consentUrlFactory.buildSegmentedAdvertisingConsentUrlProfile())) {
            binding.dataProfileLink.visibility = View.GONE
        } else {
            binding.dataProfileLink.visibility = View.VISIBLE
        }
    }

    private fun enableAdvertising() {
        segmentedAdvertisingSettingPresenter.onCheckedSegmentedAdvertising(binding.editSegmentedAdvertisingSetting.isChecked)
    }

    private fun setSegmentedAdvertisingSetting() {
        // Flips the switch in code before reporting, so a switch that was checked becomes
        // unchecked and false goes to the presenter.
        binding.editSegmentedAdvertisingSetting.isChecked = !binding.editSegmentedAdvertisingSetting.isChecked
        segmentedAdvertisingSettingPresenter.onCheckedSegmentedAdvertising(binding.editSegmentedAdvertisingSetting.isChecked)
    }

    private fun onClickProfileDataLink() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(consentUrlFactory.buildSegmentedAdvertisingConsentUrlProfile())
        )
        startActivity(intent)
    }

    override fun showSettingChecked(checked: Boolean) {
        binding.editSegmentedAdvertisingSetting.isChecked = checked
    }

    override fun hideProgress() {
        // Replaces the progress bar with the switch, which the user cannot see until this runs.
        binding.progressBar.visibility = View.GONE
        binding.editSegmentedAdvertisingSetting.visibility = View.VISIBLE
    }

}

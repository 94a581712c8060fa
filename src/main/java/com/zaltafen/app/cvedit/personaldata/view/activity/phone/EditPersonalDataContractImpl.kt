/*
 * Picks which personal data editing screen the contract launches from a feature flag read on every
 * createIntent call. When the flag is on, the full params go to EditPersonalDataActivity; when it
 * is off, only scrollToOtherData goes to EditCvPersonalDataActivity.
 */
package com.zaltafen.app.cvedit.personaldata.view.activity.phone

import android.content.Context
import android.content.Intent
import com.zaltafen.personaldata.ui.EditPersonalDataActivity
import com.zaltafen.personaldata.ui.EditPersonalDataComposeFeatureFlag
import com.zaltafen.personaldata.ui.EditPersonalDataContract
import com.zaltafen.personaldata.ui.EditPersonalDataParams

class EditPersonalDataContractImpl(private val editPersonalDataComposeFeatureFlag: EditPersonalDataComposeFeatureFlag) :
    EditPersonalDataContract() {

    override fun createIntent(context: Context, input: EditPersonalDataParams): Intent =
        when (editPersonalDataComposeFeatureFlag.isEnabled()) {
            true -> EditPersonalDataActivity.buildIntent(context, input)
            // The !! throws if this builder returns null.
            false -> EditCvPersonalDataActivity.buildIntent(context, input.scrollToOtherData)!!
        }
}

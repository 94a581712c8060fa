/*
 * Binds the company profile contract to CompanyNativeActivity, so launching it with CompanyParams
 * opens that activity through its own intent builder.
 */
package com.zaltafen.app.company.description.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.company.description.view.CompanyNativeActivity
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.company.ui.CompanyProfileContract

internal class CompanyProfileContractImpl : CompanyProfileContract() {

    override fun createIntent(context: Context, input: CompanyParams): Intent =
        CompanyNativeActivity.createIntent(context, input)
    }

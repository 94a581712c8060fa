/*
 * Base activity result contract that takes CompanyParams; subclasses supply createIntent, and any
 * returned result or Intent is ignored.
 */
package com.zaltafen.company.ui

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class CompanyProfileContract : ActivityResultContract<CompanyParams, Unit>() {

    override fun parseResult(resultCode: Int, intent: Intent?) {}
}

package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventOrigin

/**
 * Tracking event for click on the confirmation button on the Search Preferences screen
 */
class MyPreferencesConfirmClicked(
    origin: EventOrigin,
    hasJobTitles: Boolean,
    hasProvinces: Boolean,
    hasContractTypes: Boolean,
    hasWorkdays: Boolean,
    hasSalary: Boolean
) : Click(
    "MyPreferences Confirm Clicked",
    "origin" to origin.value,
    "form_filled" to setOfNotNull(
        "job_title".takeIf { hasJobTitles },
        "province".takeIf { hasProvinces },
        "contract_type".takeIf { hasContractTypes },
        "workday".takeIf { hasWorkdays },
        "salary".takeIf { hasSalary },
    ).joinToString(", ")
)

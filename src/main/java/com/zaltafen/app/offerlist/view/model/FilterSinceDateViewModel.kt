/*
 * Lists the since-date filter choices with their label resources; ALL_RESULTS is the default that
 * isActive treats as no filter.
 */
package com.zaltafen.app.offerlist.view.model

import androidx.annotation.StringRes
import net.zaltafen.mobile.android.R

enum class FilterSinceDateViewModel(@StringRes val nameRes: Int) {

    ALL_RESULTS(R.string.filter_since_date_all),
    LAST_24_HOURS(R.string.filter_since_date_last_24_hours),
    LAST_7_DAYS(R.string.filter_since_date_last_7_days),
    LAST_15_DAYS(R.string.filter_since_date_last_15_days)
}

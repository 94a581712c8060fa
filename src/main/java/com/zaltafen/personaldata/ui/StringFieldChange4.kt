/*
 * Throws if value is not a String, including null, so updateIfSuccess only runs with
 * StringFieldChange4Update for a String.
 */
package com.zaltafen.personaldata.ui

internal suspend fun EditPersonalDataViewModel.stringFieldChange4(value: Any?) {
    value as String
    updateIfSuccess(StringFieldChange4Update)
}

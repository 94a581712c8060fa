/*
 * Throws if value is not a Set, including null, so updateIfSuccess only runs with
 * SetFieldChange34Update for a Set.
 */
package com.zaltafen.personaldata.ui

internal suspend fun EditPersonalDataViewModel.setFieldChange34(value: Any?) {
    value as Set<*>
    updateIfSuccess(SetFieldChange34Update)
}

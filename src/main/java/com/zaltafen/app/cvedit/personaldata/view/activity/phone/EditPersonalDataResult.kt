/*
 * The two outcomes of the personal-data edit screen: saved or cancelled.
 */
package com.zaltafen.app.cvedit.personaldata.view.activity.phone

sealed interface EditPersonalDataResult {
    data object Saved : EditPersonalDataResult
    data object Cancelled : EditPersonalDataResult
}

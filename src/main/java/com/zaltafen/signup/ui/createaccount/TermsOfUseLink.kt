/*
 * Defines a closed set of three terms-of-use links, each pairing a short tag with string resource
 * ids for its label and its URL. Because the class is sealed, a when over it can cover every case
 * without an else.
 */
package com.zaltafen.signup.ui.createaccount

import androidx.annotation.StringRes
import com.zaltafen.signup.ui.R

sealed class TermsOfUseLink(val tag: String, @StringRes val label: Int, @StringRes val url: Int) {

    object Service : TermsOfUseLink(
        tag = "service",
        label = R.string.signup_terms_of_use_link_service_label,
        url = R.string.signup_terms_of_use_link_service
    )

    object Privacy : TermsOfUseLink(
        tag = "privacy",
        label = R.string.signup_terms_of_use_link_privacy_label,
        url = R.string.signup_terms_of_use_link_privacy
    )

    object Legal : TermsOfUseLink(
        tag = "legal",
        label = R.string.signup_terms_of_use_link_legal_label,
        url = R.string.signup_terms_of_use_link_legal
    )

}

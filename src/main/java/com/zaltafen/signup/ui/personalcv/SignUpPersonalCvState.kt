/*
 * Screen state whose flags all start false, so nothing shows as loading at first.
 */
package com.zaltafen.signup.ui.personalcv

data class SignUpPersonalCvState(
    val hasPersonalCv: Boolean = false,
    val isLoading: Boolean = false,
    val isSearchingSuggestions: Boolean = false,
)

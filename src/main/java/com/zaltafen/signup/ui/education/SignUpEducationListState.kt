/*
 * Screen state; the defaults describe an idle screen with no entries.
 */
package com.zaltafen.signup.ui.education

data class SignUpEducationListState(val isLoading: Boolean = false, val isProcessingAction: Boolean = false, val education: List<SignUpEducationState> = emptyList())

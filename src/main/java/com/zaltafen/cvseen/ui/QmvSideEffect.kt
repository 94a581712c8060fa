/*
 * Navigation side effects emitted by the view model: the CV screen or a company's detail.
 */
package com.zaltafen.cvseen.ui

sealed interface QmvSideEffect {
    sealed class Navigation {
        data object Cv : QmvSideEffect
        data class Company(val company: CvSeenItemCompany) : QmvSideEffect
    }
}

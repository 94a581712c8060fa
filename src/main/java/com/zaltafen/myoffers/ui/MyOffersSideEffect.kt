package com.zaltafen.myoffers.ui

sealed interface MyOffersSideEffect {
    data object NavigateToHiddenApplications : MyOffersSideEffect
    data class NavigateToUrl(val url: String) : MyOffersSideEffect
}

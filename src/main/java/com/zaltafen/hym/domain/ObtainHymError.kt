package com.zaltafen.hym.domain

sealed class ObtainHymError {
    object InvalidHym : ObtainHymError()
    data class Unknown(val throwable: Throwable) : ObtainHymError()
}

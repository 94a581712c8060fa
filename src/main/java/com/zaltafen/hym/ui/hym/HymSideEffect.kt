/*
 * Side effects HymScreen reacts to, currently only opening the CV.
 */
package com.zaltafen.hym.ui.hym

sealed class HymSideEffect {
    object NavigateToCv : HymSideEffect()
}

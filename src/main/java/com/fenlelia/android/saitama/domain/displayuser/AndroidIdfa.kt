package com.fenlelia.android.saitama.domain.displayuser

import com.fenlelia.android.saitama.domain.kt.StringKtExtensions

/**
 * The Android advertising id; the all-zero id a user gets after opting out of ad tracking is not
 * valid.
 */
data class AndroidIdfa(val value: String) {
    val isValid: Boolean
        get() = with(StringKtExtensions) { value.isUUID() } && value.any { it != '0' && it != '-' }
}

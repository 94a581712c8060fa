/*
 * Sealed set of three personal CV states, so a when over it must cover each one; only Available
 * carries an id, name and FileSize.
 */
package com.zaltafen.apply.domain.model

import com.zaltafen.personalcv.domain.model.FileSize

sealed interface ApplyPersonalCv {
    data class Available(val id: String, val name: String, val fileSize: FileSize) : ApplyPersonalCv
    data object Disabled : ApplyPersonalCv
    data object NotAvailable : ApplyPersonalCv
}

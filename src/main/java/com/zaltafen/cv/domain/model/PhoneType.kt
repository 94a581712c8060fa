/*
 * Closed set of four phone kinds, so an exhaustive when needs no else branch.
 */
package com.zaltafen.cv.domain.model

sealed class PhoneType {
    object International : PhoneType()
    object Landline : PhoneType()
    object Mobile : PhoneType()
    object Unknown : PhoneType()
}

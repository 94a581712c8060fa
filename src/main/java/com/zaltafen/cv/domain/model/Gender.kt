/*
 * A closed set of three singleton gender values, so a when over Gender can cover every case
 * without an else branch.
 */
package com.zaltafen.cv.domain.model

sealed class Gender {
    object Female : Gender()
    object Male : Gender()
    object Unknown : Gender()
}

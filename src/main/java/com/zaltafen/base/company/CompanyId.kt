/*
 * Identifies a company by a string code in one of three parcelable kinds, so the kind travels with
 * the code.
 */
package com.zaltafen.base.company

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CompanyId : Parcelable {
    abstract val code: String

    @Parcelize
    data class Profile(override val code: String) : CompanyId()

    /**
     * Unlike Profile, this is not a data class, so two instances with the same code are not equal.
     */
    @Parcelize
    class Aggregation(override val code: String) : CompanyId()

    @Parcelize
    class Plus(override val code: String) : CompanyId()
}

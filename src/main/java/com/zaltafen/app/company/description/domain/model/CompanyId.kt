/*
 * A typed company identifier: each subclass wraps a string code, and @Parcelize makes each one
 * Parcelable.
 */
package com.zaltafen.app.company.description.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class CompanyId : Parcelable {
    abstract val code: String

    @Parcelize
    data class Profile(override val code: String) : CompanyId()

    /**
     * This is a plain class, not a data class, so two instances with equal codes are not equal.
     */
    @Parcelize
    class Aggregation(override val code: String) : CompanyId()

    @Parcelize
    class Plus(override val code: String) : CompanyId()
}

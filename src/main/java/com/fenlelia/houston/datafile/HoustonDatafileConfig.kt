/*
 * Describes where to fetch a tenant's datafile and survives as Gson JSON. For example, endpoint
 * "…/experiments" and tenant "acme" give the URL "…/experiments/acme".
 */
package com.fenlelia.houston.datafile

import com.google.gson.Gson
import com.optimizely.ab.android.shared.DatafileConfig

data class HoustonDatafileConfig @JvmOverloads constructor(
    val tenant: String,
    val application: String? = null,
    val endpointUrl: String,
) : DatafileConfig("unusedProject", tenant, "") {

    //Override Optimizely's base URL with our configurable endpoint url.
    override fun getUrl(): String =  "$endpointUrl/$tenant"

    override fun toJSONString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Gson returns null for null input, so a missing config string yields null.
         */
        fun fromJSONString(jsonString: String?): DatafileConfig? {
            return Gson().fromJson(jsonString, HoustonDatafileConfig::class.java)
        }
    }

}

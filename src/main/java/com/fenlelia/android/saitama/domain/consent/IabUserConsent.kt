/*
 * Wraps the purpose and vendor flag strings, answers acceptance checks by id, and keeps the raw TC
 * string alongside.
 */
package com.fenlelia.android.saitama.domain.consent

class IabUserConsent(
    private val purposes: String,
    private val vendors: String,
    val tcString: String
) {

    /**
     * For purposes "101", purpose 3 reads index 2 and is true, while purpose 4 is past the end and
     * is false.
     */
    fun hasPurposeAccepted(purposeId: Int) =
        readFromValue(purposes, purposeId)

    fun hasVendorAccepted(vendorId: Int) =
        readFromValue(vendors, vendorId)

    // Ids are 1-based positions in a string of '0'/'1' flags
    private fun readFromValue(value: String, index: Int): Boolean =
        (value.length > index - 1) && (value[index - 1] == '1')
}

/*
 * Appends three fixed navOrigen query parameters to an offer link, always opening the query with
 * "?".
 */
package com.zaltafen.offer.ui.mapper

class OfferDetailLinkStateMapper {
    fun toState(link: String) = link.appendExpansionOriginParams()

    /**
     * "…/offer" becomes
     * "…/offer?navOrigen=android&navOrigen=caInscExt|android&navOrigen=caAltaInsc|android"; the
     * values are not URL-encoded.
     */
    private fun String.appendExpansionOriginParams(): String =
        this + "?navOrigen=android" +
            "&$NAV_ORIGEN=$NAV_ORIGEN_CA_INSC_EXT_ANDROID" +
            "&$NAV_ORIGEN=$NAV_ORIGEN_CA_INSC_ANDROID"

    private companion object {
        const val NAV_ORIGEN = "navOrigen"
        const val NAV_ORIGEN_CA_INSC_EXT_ANDROID = "caInscExt|android"
        const val NAV_ORIGEN_CA_INSC_ANDROID = "caAltaInsc|android"
    }
}

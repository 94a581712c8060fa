/*
 * Pulls identifiers and flags out of deep-link, web and push-notification URLs: offer ids, search
 * ids, company ids, email validation codes, search query strings, campaign parameters and anchors.
 * Most extraction is plain substring search for fixed markers, cutting the value at the next
 * delimiter. OkHttp's `HttpUrl` is used only where a real parse is needed, such as named query
 * parameters and unwrapping the push redirect. The class holds no state; every pattern and marker
 * lives in the companion object, so any call can be made in any order.
 */
package com.zaltafen.app.base.utils

import com.zaltafen.app.base.utils.campaign.CampaignParameter
import com.zaltafen.app.company.description.domain.model.CompanyId
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

class UrlParser {

    // region OfferId

    fun getOfferId(url: String?): String? {
        url ?: return null
        // Substring errors from malformed input are caught below and turned into null, so callers
        // only ever see an id or null.
        return try {
            when {
                // The push check must come first because push URLs also contain "of-i". Their
                // target URL is percent-encoded, so the id ends at the first "%" rather than at
                // "?", "&" or "/".
                isOfferPushUrl(url) -> extractPushOfferOfi(url)
                url.contains("of-i") -> extractOfferFromMarker(url, "of-i")
                url.contains("codigo=") -> extractOfferFromMarker(url, "codigo=")
                url.contains("id_oferta=") -> extractOfferFromMarker(url, "id_oferta=")
                else -> null
            }
        } catch (e: RuntimeException) {
            null
        }
    }

    fun isOfferPushUrl(url: String): Boolean =
        url.contains(PUSH_VISUALIZATION_URL) && url.contains("of-i")

    // endregion

    // region SearchId

    fun getSearchId(url: String): Long? =
        SEARCH_ID.find(url)?.groupValues?.get(1)?.toLongOrNull()

    // endregion

    // region Search query params

    fun getQueryStringOfferSearch(url: String?): String? =
        if (url != null && url.toHttpUrlOrNull() != null) removeParamsFromUrl(url).let { cleanUrl ->
            when {
                cleanUrl.contains("/ofertas-trabajo") -> extractQueryFromUrl("/ofertas-trabajo", cleanUrl)
                cleanUrl.contains("/offerte-lavoro") -> extractQueryFromUrl("/offerte-lavoro", cleanUrl)
                else -> null
            }
        } else null

    // endregion

    // region Validation code email

    fun getEmailValidationCode(url: String?): String? =
        try {
            val validationCode = getValidationCodeFromEmailConfirmUrl(url)
            // Only the check uses the normalised form. "ab12-cd34" becomes "AB12CD34", matches,
            // and is returned unchanged with its dash and lowercase letters. An empty code fails
            // the "+" in the pattern and gives null.
            if (validationCode != null && validationCode.uppercase(Locale.ROOT).replace("-", "").matches(HEXADECIMAL.toRegex())) {
                validationCode
            } else null
        } catch (e: RuntimeException) {
            null
        }

    // The encoded parameter, when present, takes precedence over the plain one
    private fun getValidationCodeFromEmailConfirmUrl(url: String?): String? = if (url != null && url.contains(EMAIL_CONFIRM_URL)) {
        var code: String? = if (url.contains(CODIGO_PARAMETER)) {
            // Takes everything after the first "codigo=" up to the first "&".
            // "email-confirm?codigo=abc&x=1" gives "abc".
            url.substring(url.indexOf(CODIGO_PARAMETER) + CODIGO_PARAMETER.length, url.length)
                .cleanCodeOfQueryParams()
        } else null
        if (url.contains(CODIGO_wEB_PARAMETER)) {
            code = url.substring(url.indexOf(CODIGO_wEB_PARAMETER) + CODIGO_wEB_PARAMETER.length, url.length)
                .cleanCodeOfQueryParams()
        }
        code
    } else null

    /**
     * With no "&" the string is returned whole.
     */
    private fun String.cleanCodeOfQueryParams() = if (contains("&")) {
        substring(0, indexOf("&"))
    } else this

    // endregion

    // region SearchId push

    fun isSearchIdPushUrl(url: String) =
        url.contains(PUSH_VISUALIZATION_URL) &&
            url.contains(JOB_SEARCH_LIST_REDIRECTION) &&
            SEARCH_ID_PUSH.containsMatchIn(url)

    // endregion

    // region SavedSearches push

    fun isSavedSearchesPushUrl(url: String) =
        url.contains(PUSH_VISUALIZATION_URL) && url.contains(SAVED_SEARCHES_REDIRECTION)

    // endregion

    // region Home

    fun isHome(url: String) = Pattern.compile("https?://www\\.infojobs\\.(net|it)/?((\\?.*)?)?")
        .matcher(url)
        .matches()

    // endregion

    private fun getQueryParam(url: String, paramName: String?): String? {
        if (url.isNotEmpty() && url.contains("?")) {
            // Takes only the text between the first "?" and the first "#", then splits it into
            // "&"-separated pairs.
            val pairs = url.substringAfter("?", "").substringBefore("#").split("&").dropLastWhile { it.isEmpty() }
            for (pair in pairs) {
                // Trailing empty parts are dropped, so "a=" leaves one part and is skipped.
                // "a=b=c" leaves three parts and is skipped too.
                val params = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                // The first pair with this name that decodes is returned. If decoding fails, later
                // pairs with the same name are still tried.
                if (params.size == 2 && paramName == params[0]) {
                    try {
                        // A malformed percent escape throws IllegalArgumentException, which is
                        // caught here so the value is treated as absent.
                        return URLDecoder.decode(params[1], "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        Timber.d(e)
                    } catch (e: IllegalArgumentException) {
                        Timber.d(e)
                    }
                }
            }
        }
        // Reached when there is no "?" or no pair decodes for the name.
        return null
    }

    // region Spain URLs, but in .net

    fun isSpainUrlWithoutOfferId(url: String, offerId: String?): Boolean = url.contains("www.zaltafen.net") && offerId == null

    // endregion

    // region Italian URLs, but in .it

    fun isItalyUrlWithoutOfferIdAndNotMicrositeOrDescriptionPlus(url: String, offerId: String?): Boolean {
        // "/lavoro-" is the path shape that getCompanyId reads as an Italian company page.
        return (
            url.contains("www.zaltafen.it")
                && offerId == null
                && !url.contains("/lavoro-")
                && !url.contains("/lavoro/")
            )
    }

    // endregion

    fun isExcludedUrl(url: String) = EXCLUDED_URLS.any { url.contains(it, true) } || EXCLUDED_URL_ENDS.any { url.endsWith(it, true) }

    /**
     * These four go through a full `HttpUrl` parse, so values come back decoded. They are null
     * when the URL does not parse or the parameter is absent.
     */
    fun getApplicationId(url: String) = extractParamValue(url, "id_public")

    fun getParamKey(url: String) = extractParamValue(url, "key")

    fun getParamZone(url: String) = extractParamValue(url, "zone")

    fun getParamOffers(url: String) = extractParamValue(url, "offers")

    private fun extractUrlFromWrappedPushUrl(url: String): String {
        val theUrl = url.toHttpUrlOrNull()
        return if (theUrl != null) {
            when (theUrl.encodedPath) {
                REDIRECTION_URL_WRAPPER -> theUrl.queryParameter("url")?.let {
                    if (!it.contains("?")) "&".toRegex().replaceFirst(it, "?") else it
                } ?: url
                else -> url
            }
        } else url
    }

    /**
     * Every CampaignParameter value is a key, mapped to null when the parameter is absent.
     */
    fun getCampaigns(url: String) = CampaignParameter.values().map { it to getCampaign(url, it.parameterName) }.toMap()

    private fun getCampaign(url: String, paramName: String?) = getQueryParam(extractUrlFromWrappedPushUrl(url), paramName)

    // region Company Id

    fun getCompanyId(url: String): CompanyId? {
        // Checks in this order: the subdomain form, then the Italian "/lavoro-" path (both give
        // Plus), then "em-i", then "iCodigoPerfil=" (both give Profile), otherwise null.
        var findResult = FIND_MICROSITE_COMPANY_ID.find(url)
        if (findResult != null) {
            return CompanyId.Plus(findResult.groupValues[1])
        }
        // TODO mejorar y unificar con el regex
        findResult = FIND_MICROSITE_COMPANY_ID_IT.find(url)
        if (findResult != null) {
            return CompanyId.Plus(findResult.groupValues[1])
        }
        var companyId: String? = null
        if (url.contains(EM_I_COMPANY_ID_MARKER)) {
            // Reads from the last "em-i", then cuts at "/" and then "?": ".../em-i123abc/x?y"
            // gives "123abc".
            companyId = url.substring(url.lastIndexOf(EM_I_COMPANY_ID_MARKER) + EM_I_COMPANY_ID_MARKER.length, url.length)
            if (companyId.contains("/")) {
                companyId = companyId.substring(0, companyId.indexOf("/"))
            }
            if (companyId.contains("?")) {
                companyId = companyId.substring(0, companyId.indexOf("?"))
            }
        } else {
            if (url.contains(COMPANY_ID_MARKER)) {
                // Only "&" ends this value. A "#" or a following path stays in the id.
                companyId = url.substring(url.lastIndexOf(COMPANY_ID_MARKER) + COMPANY_ID_MARKER.length, url.length)
                if (companyId.contains("&")) {
                    companyId = companyId.substring(0, companyId.indexOf("&"))
                }
            }
        }
        return companyId?.let { CompanyId.Profile(it) }
    }

    // endregion

    // region cambiar la implementacion con extractParamValue
    private fun extractPushOfferOfi(url: String): String {
        // Callers reach this only after isOfferPushUrl has confirmed the marker. "...of-i9f8e%26x"
        // gives "9f8e".
        var ofer: String = url.substring(url.indexOf(OFFER_OFI_DELIMITER) + OFFER_OFI_DELIMITER.length)
        ofer = filterOfferIdParameters(ofer)
        return ofer
    }

    private fun removeParamsFromUrl(url: String) = if (url.contains("?")) {
        url.substring(0, url.indexOf("?"))
    } else url

    private fun extractParamValue(url: String, name: String): String? {
        return url.toHttpUrlOrNull()?.let {
            try {
                it.queryParameter(name)
            } catch (e: NullPointerException) {
                null
            }
        }
    }

    private fun filterOfferIdParameters(ofer: String) = if (ofer.contains("%")) {
        ofer.substring(0, ofer.indexOf("%"))
    } else ofer

    /**
     * The "+ 1" skips the separator after the marker. If the marker ends the URL, the index passes
     * the end and the result is "".
     */
    private fun extractQueryFromUrl(removeUntil: String, url: String): String = url
        .let { it.indexOf(removeUntil) + removeUntil.length + 1 }
        .let { index -> if (url.length >= index) url.substring(index) else "" }

    private fun extractOfferFromMarker(url: String, marker: String): String {
        val indexOf: Int = url.indexOf(marker) + marker.length
        var ofer = url.substring(indexOf)

        // The three cuts run in sequence, so the earliest of "?", "&" or "/" ends the id:
        // "of-i123/abc?x" gives "123/abc", then "123".
        ofer.takeIf { it.contains("?") }
            ?.let { item -> ofer = ofer.substring(0, item.indexOf("?")) }

        ofer.takeIf { it.contains("&") }
            ?.let { item -> ofer = ofer.substring(0, item.indexOf("&")) }

        ofer.takeIf { it.contains("/") }
            ?.let { item -> ofer = ofer.substring(0, item.indexOf("/")) }

        return ofer
    }

    fun getAnchor(uri: String): String? {
        if (uri.contains("#")) {
            // Returns the text after the last "#": "a#b#c" gives "c" and "a#" gives "".
            return uri.split("#").last()
        }
        return null
    }

    // endregion

    companion object {

        private const val OFFER_OFI_DELIMITER = "of-i"

        /**
         * Each entry matches anywhere in the URL, ignoring case.
         */
        private val EXCLUDED_URLS = arrayOf(
            "asp.zaltafen.net",
            "lex.xhtml",
            "questions.xhtml",
            "/candidate/account/",
            "/candidate/cancel-account/",
            "/candidate/delete-account/",
            "/candidate/contacts/",
            "appsflyer.com",
            "deletealert",
            "www.lectiva.com"
        )

        private val EXCLUDED_URL_ENDS = arrayOf(".prf")

        private const val CODIGO_PARAMETER = "codigo="
        private const val CODIGO_wEB_PARAMETER = "codigo%3D" // querys parameters from the reference in the email, that are not correctly encoded

        private const val EMAIL_CONFIRM_URL = "email-confirm"
        private const val REDIRECTION_URL_WRAPPER = "/candidate/push-visualization/trace-offers.xhtml"

        /**
         * Group 1 is the subdomain, used as the Plus company id.
         */
        private val FIND_MICROSITE_COMPANY_ID = "(?:https?:\\/\\/)?([a-zA-z0-9-]+)\\.ofertas-trabajo\\.infojobs\\.net".toRegex()
        private val FIND_MICROSITE_COMPANY_ID_IT = "(?:https?:\\/\\/)?[www]*\\.*infojobs\\.it\\/lavoro-([a-zA-z0-9_-]+)".toRegex()

        private const val EM_I_COMPANY_ID_MARKER = "em-i"
        private const val COMPANY_ID_MARKER = "iCodigoPerfil="

        /**
         * Matched against the uppercased, dash-free code, so only uppercase letters are needed
         * here.
         */
        private const val HEXADECIMAL = "[0-9A-F]+"

        private const val PUSH_VISUALIZATION_URL = "push-visualization"

        /**
         * Works on a percent-encoded query. The greedy leading ".*" makes it capture the value of
         * the last "id" parameter, up to the next "%26" or the end: "...%3Fid%3D42%26x" gives 42,
         * and a non-numeric value gives null in getSearchId.
         */
        private val SEARCH_ID = ".*(?>%3F|%26)id%3D(.*?)(%26|\$).*".toRegex()

        /**
         * Used only to detect an encoded "id" parameter; the value itself is read with SEARCH_ID.
         */
        private val SEARCH_ID_PUSH = "%(26|3F)id%3D".toRegex()

        /**
         * The encoded target path that marks a push for a search results list.
         */
        private const val JOB_SEARCH_LIST_REDIRECTION = "jobsearch%2Fsearch-results%2Flist.xhtml"
        private const val SAVED_SEARCHES_REDIRECTION = "saved-searches"
    }
}

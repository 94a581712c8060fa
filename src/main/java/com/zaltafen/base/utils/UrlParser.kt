/*
 * Pulls identifiers and flags out of URLs the app handles: offer ids, search ids, email and device
 * validation codes, campaign parameters, company ids and search text, and decides whether a URL is
 * excluded or a home page. The class keeps no state, and each public method works on its own
 * input. Several share private helpers: extractParamValue does the OkHttp query lookups for the
 * single-parameter getters, and getQueryParam with extractUrlFromWrappedPushUrl reads campaign
 * values. Most extraction is substring cutting at a marker and then at the next delimiter, so the
 * result depends on where markers appear in the URL.
 */
package com.zaltafen.base.utils

import android.net.Uri
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.utils.campaign.CampaignParameter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * Shared class for URL parsing.
 *
 * To check an URL return a boolean and with a method please call it  `is*`. i.e:
 * fun isRegistrationUrl(url: String): Boolean
 *
 * Methods which return some String should be: `get*`. i.e:
 * fun getOfferId(url: String?): String?
 *
 * Internal extractions stuff should be prefixed: `extract*`
 */
class UrlParser {

    companion object {
        /**
         * isExcludedUrl matches these as case-insensitive substrings anywhere in the URL, so an
         * entry also excludes a URL that only mentions it inside a query value.
         */
        private val EXCLUDED_URLS =
            arrayOf(
                "asp.zaltafen.net",
                "lex.xhtml",
                "questions.xhtml",
                "/candidate/account/",
                "/candidate/cancel-account/",
                "/candidate/delete-account/",
                "/candidate/contacts/",
                "appsflyer.com",
                "www.lectiva.com",
            )
        /**
         * These are checked with endsWith, so a URL with a query or fragment after the extension
         * is not excluded by this list.
         */
        private val EXCLUDED_URL_ENDS =
            arrayOf(
                ".prf",
            )
        /**
         * Matches an encoded "?id=" or "&id=" (%3F or %26 followed by id%3D), which appears when a
         * URL carrying an id is itself encoded inside another URL's query.
         */
        private val SEARCH_ID_REGEX = Regex("%(26|3F)id%3D")
    }

    /**
     * Both substrings only need to appear somewhere in the URL; their position and order are not
     * checked.
     */
    fun isOfferPushUrl(url: String): Boolean {
        return url.contains("push-visualization") && url.contains("of-i")
    }

    fun isSearchIdPushUrl(url: String): Boolean {
        val pushVisualization = url.contains("push-visualization")
        // The path is matched in its percent-encoded form, so this is true only when the
        // result-list URL is wrapped as an encoded parameter of the push URL.
        val candidateSearchResultList = url.contains("jobsearch%2Fsearch-results%2Flist.xhtml")
        val matches = SEARCH_ID_REGEX.containsMatchIn(url)
        return pushVisualization && candidateSearchResultList && matches
    }

    fun isSavedSearchesPushUrl(url: String): Boolean {
        return (url.contains("push-visualization") && url.contains("saved-searches"))
    }

    /**
     * Branch order matters. Push URLs come first because their id is cut at the first "%", while
     * the other branches cut at "?", "&" or "/". For example, "…/of-i123abc?x=1" returns "123abc"
     * through the second branch. Any RuntimeException raised while cutting the string gives null.
     */
    fun getOfferId(url: String?): String? {
        if (url == null) return null
        return try {
            when {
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

    fun getDeviceValidationToken(url: String?): String? {
        // A null url is treated as an empty string, so the check just fails and null is returned.
        val validateDevice = (url ?: "").contains("/validate-device")
        return if (validateDevice) {
            // Falls back to the literal "token" when the query parameter is missing
            try {
                url?.let { Uri.parse(it) }?.getQueryParameter("token") ?: "token"
            } catch (e: NullPointerException) {
                null
            }
        } else {
            null
        }
    }

    fun getSearchId(url: String): Long? {
        // The lazy group takes the text up to the next %26 or the end of the string. For
        // "…%3Fid%3D42%26p%3D1" it captures "42" and returns 42. A non-numeric capture such as
        // "abc", or no match at all, gives null.
        return Regex(".*(?>%3F|%26)id%3D(.*?)(%26|$).*")
            .find(url)?.groupValues?.let { it[1].toLongOrNull() }
    }

    private fun getQueryParam(url: String, param: String): String? {
        // The query is taken as the text after the first "?" and before any "#", and is split on
        // "&" into name=value pairs.
        return if (url.isNotEmpty() && url.contains("?")) {
            val queryParams =
                url
                    .substringAfter("?", "")
                    .substringBefore("#").split("&").dropLastWhile { it.isEmpty() }
            for (queryParam in queryParams) {
                // Dropping trailing empty pieces turns "a=" into ["a"], which is then skipped. A
                // value that contains another "=" splits into more than two parts and is skipped
                // too.
                val splitQuieryParam = queryParam.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                if (splitQuieryParam.size == 2 && param == splitQuieryParam[0]) {
                    try {
                        // Decoding turns "+" into a space and "%xx" escapes into characters. A
                        // malformed escape is logged, and the loop goes on to later pairs with the
                        // same name, so the first decodable match wins.
                        return URLDecoder.decode(splitQuieryParam[1], "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        Timber.d(e)
                    } catch (e: IllegalArgumentException) {
                        Timber.d(e)
                    }
                }
            }
            null
        } else {
            null
        }
    }

    /**
     * Callers check that the marker is present before calling. The text after its first occurrence
     * is trimmed at "?", then "&", then "/", so "codigo=abc&x=1/y" gives "abc".
     */
    private fun extractOfferFromMarker(url: String, marker: String): String {
        var offerId = url.substring(url.indexOf(marker) + marker.length, url.length)
        // If the parameter received begins with "of-i" and also has more
        // parameters after the "of-i" parameter,
        // we should cut the offer identifier
        if (offerId.contains("?")) {
            offerId = offerId.substring(0, offerId.indexOf("?"))
        }
        // If has more "&" cut it
        if (offerId.contains("&")) {
            offerId = offerId.substring(0, offerId.indexOf("&"))
        }
        // If has more path segments to the right cut it
        if (offerId.contains("/")) {
            offerId = offerId.substring(0, offerId.indexOf("/"))
        }
        return offerId
    }

    private fun extractParamValue(url: String, marker: String): String? {
        // Returns null for any string OkHttp cannot parse as an http or https URL.
        val httpUrl: HttpUrl? = url.toHttpUrlOrNull()
        return if (httpUrl != null) {
            try {
                // queryParameter returns the decoded value of the first parameter with this name,
                // or null if there is none.
                httpUrl.queryParameter(marker)
            } catch (e: NullPointerException) {
                null
            }
        } else {
            null
        }
    }

    private fun extractPushOfferOfi(url: String): String {
        // The remainder is still percent-encoded, so the id ends at the first "%". For example,
        // "…of-iabc123%26x" gives "abc123".
        val offerOfi = url.substring(url.indexOf("of-i") + "of-i".length, url.length)
        return filterOfferIdParameters(offerOfi)
    }

    private fun filterOfferIdParameters(offerId: String): String {
        var offer = offerId
        if (offerId.contains("%")) {
            offer = offerId.substring(0, offerId.indexOf("%"))
        }
        return offer
    }

    /**
     * Only a URL with exactly this path is unwrapped. Any other URL, or one without a "url"
     * parameter, is returned unchanged.
     */
    private fun extractUrlFromWrappedPushUrl(pushUrl: String): String {
        val pushUrlParsed = pushUrl.toHttpUrlOrNull()
        return if (pushUrlParsed != null &&
            pushUrlParsed.encodedPath ==
            "/candidate/push-visualization/trace-offers.xhtml"
        ) {
            val encapsulatedUrl = pushUrlParsed.queryParameter("url")
            if (encapsulatedUrl?.contains("?") == true) {
                encapsulatedUrl
            } else {
                encapsulatedUrl?.replaceFirst("&".toRegex(), "?")
            } ?: pushUrl
        } else {
            pushUrl
        }
    }

    fun getEmailValidationCode(url: String?): String? {
        return try {
            var codigo: String? = null
            // Both the plain and the encoded marker are read. When both are present the encoded
            // one wins, because it is read second.
            if (url != null && url.contains("email-confirm")) {
                if (url.contains("codigo=")) {
                    val codigoAux = url.substring(url.indexOf("codigo=") + "codigo=".length, url.length)
                    codigo = cleanCodeOfQueryParams(codigoAux)
                }
                if (url.contains("codigo%3D")) {
                    val codigoAux = url.substring(url.indexOf("codigo%3D") + "codigo%3D".length, url.length)
                    codigo = cleanCodeOfQueryParams(codigoAux)
                }
            }
            // The code is kept only if it is hex digits once case and dashes are ignored.
            // "ab-12-CD" passes and is returned with its dashes, while "xyz" or an empty code
            // gives null.
            return if (codigo != null &&
                codigo
                    .uppercase()
                    .replace("-", "")
                    .matches("[0-9A-F]+".toRegex())
            ) {
                codigo
            } else {
                null
            }
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * Only a literal "&" ends the code; an encoded "%26" and anything after it are kept.
     */
    private fun cleanCodeOfQueryParams(originalCode: String): String {
        var cleanedCode = originalCode
        if (cleanedCode.contains("&")) {
            cleanedCode = cleanedCode.substring(0, cleanedCode.indexOf("&"))
        }
        return cleanedCode
    }

    fun isExcludedUrl(url: String): Boolean {
        for (excluded in EXCLUDED_URLS) if (url.contains(excluded, ignoreCase = true)) return true
        for (excluded in EXCLUDED_URL_ENDS) if (url.endsWith(excluded, ignoreCase = true)) return true
        return false
    }

    fun getQueryStringOfferSearch(url: String?): String? {
        // The URL must parse as http or https, but the steps below work on the raw string.
        if (url != null && url.toHttpUrlOrNull() != null) {
            val searchWhatWhere = removeParamsFromUrl(url)

            val containsQueryEn = searchWhatWhere.contains("/ofertas-trabajo")
            val containsQueryIt = searchWhatWhere.contains("/offerte-lavoro")

            return when {
                containsQueryEn -> extractQueryFromUrl("/ofertas-trabajo", searchWhatWhere)
                containsQueryIt -> extractQueryFromUrl("/offerte-lavoro", searchWhatWhere)
                else -> null
            }
        } else {
            return null
        }
    }

    private fun extractQueryFromUrl(
        queryPrefix: String,
        url: String,
    ): String {
        // The +1 skips the separator after the prefix, so "…/ofertas-trabajo/java" gives "java".
        // When the prefix or its trailing "/" ends the URL, the result is "".
        val queryStart = url.indexOf(queryPrefix) + queryPrefix.length + 1
        return if (url.length >= queryStart) {
            url.substring(queryStart)
        } else {
            ""
        }
    }

    private fun removeParamsFromUrl(url: String): String {
        var newUrl = url
        // Only the text from the first "?" is removed, so a fragment without a query stays in
        // place.
        if (url.contains("?")) {
            newUrl = newUrl.substring(0, newUrl.indexOf("?"))
        }
        return newUrl
    }

    fun isHome(url: String): Boolean {
        // The whole string must match: http or https, the fixed host, an optional slash and an
        // optional query starting with "?". Any path or fragment makes it false.
        return Pattern.compile("https?://www\\.infojobs\\.(net|it)/?((\\?.*)?)?").matcher(url).matches()
    }

    fun getApplicationId(url: String): String? {
        return extractParamValue(url, "id_public")
    }

    fun getParamKey(url: String): String? {
        return extractParamValue(url, "key")
    }

    fun getParamZone(url: String): String? {
        return extractParamValue(url, "zone")
    }

    fun isDeleteAlert(url: String): Boolean {
        return url.contains("deleteAlert")
    }

    fun getParamOffers(url: String): String? {
        return extractParamValue(url, "offers")
    }

    fun getCampaigns(url: String): Map<CampaignParameter, String?> {
        // There is one entry for each CampaignParameter constant. A parameter that is not present
        // maps to null rather than being left out.
        return CampaignParameter.values()
            .map { it to getCampaign(url, it.parameterName) }
            .toMap()
    }

    private fun getCampaign(
        url: String,
        campaign: String,
    ): String? {
        return getQueryParam(extractUrlFromWrappedPushUrl(url), campaign)
    }

    /**
     * The patterns are tried in order, and the first match wins: subdomain pages, then ".it"
     * "lavoro-" pages, both giving CompanyId.Plus; then the "em-i" and "iCodigoPerfil=" markers,
     * both giving CompanyId.Profile.
     */
    fun getCompanyId(url: String): CompanyId? {
        // Subdomain company pages give the subdomain as the id, for example "acme" from
        // "acme.ofertas-trabajo.zaltafen.net".
        Regex("(?:https?:\\/\\/)?([a-zA-z0-9-]+)\\.ofertas-trabajo\\.infojobs\\.net")
            .find(url)
            ?.let {
                return CompanyId.Plus(it.groupValues[1])
            }

        Regex("(?:https?:\\/\\/)?[www]*\\.*infojobs\\.it\\/lavoro-([a-zA-z0-9_-]+)")
            .find(url)
            ?.let {
                return CompanyId.Plus(it.groupValues[1])
            }

        val codeAux =
            when {
                url.contains("em-i") -> {
                    // Unlike the offer extraction, this uses the last "em-i" in the URL and cuts
                    // at "/" before "?". For example, "…/em-i42/x?y" gives "42".
                    var code = url.substring(url.lastIndexOf("em-i") + "em-i".length, url.length)
                    if (code.contains("/")) {
                        code = code.substring(0, code.indexOf("/"))
                    }
                    if (code.contains("?")) {
                        code = code.substring(0, code.indexOf("?"))
                    }
                    code
                }
                url.contains("iCodigoPerfil=") -> {
                    var code =
                        url.substring(url.lastIndexOf("iCodigoPerfil=") + "iCodigoPerfil=".length, url.length)
                    if (code.contains("&")) {
                        // The value ends at the first "&", or at the end of the URL.
                        code = code.substring(0, code.indexOf("&"))
                    }
                    code
                }
                else -> null
            }
        return codeAux?.let { CompanyId.Profile(it) }
    }

    fun getAnchor(uri: String): String? {
        return if (uri.contains("#")) {
            // Returns the text after the last "#": "a#b#c" gives "c", and a trailing "#" gives "".
            uri.split("#").last()
        } else {
            null
        }
    }
}

/*
 * Page kinds with lowercase ids that Screen sends under the page_type key.
 */
package com.zaltafen.app.tagging.sealed

enum class PageType(val id: String) {
    DETAIL("detail"),
    LIST("list"),
    LIST_COMPANY("list_company"),
    HOMEPAGE("homepage"),
    COMPANY("company_detail")
}

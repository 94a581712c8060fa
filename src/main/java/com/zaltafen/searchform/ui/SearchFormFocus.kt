/*
 * Names which search field has focus and so which list shows.
 */
package com.zaltafen.searchform.ui

enum class SearchFormFocus {
    Keyword, Province, Location, None
}

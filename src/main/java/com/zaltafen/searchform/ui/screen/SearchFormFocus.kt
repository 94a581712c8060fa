/*
 * Names which search form field has focus; None means neither does.
 */
package com.zaltafen.searchform.ui.screen

enum class SearchFormFocus {
    Keyword,
    Location,
    None
}

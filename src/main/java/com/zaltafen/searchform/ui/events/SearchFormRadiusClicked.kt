/*
 * Click event for opening the radius dropdown on the search form.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

class SearchFormRadiusClicked : Click("Radius Dropdown Clicked")

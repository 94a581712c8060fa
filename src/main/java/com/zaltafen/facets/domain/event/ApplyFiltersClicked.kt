/*
 * Analytics click event whose name is Apply Filters Clicked.
 */
package com.zaltafen.facets.domain.event

import com.zaltafen.base.analytics.Click

class ApplyFiltersClicked : Click("Apply Filters Clicked")

package com.zaltafen.filters.ui

import com.zaltafen.filters.domain.model.isLocationFilterType
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams

// Location filters fixed to a single value
private val FiltersNavigationParams.nonEditableFilters: List<FilterParam>
    get() = filters.filter { filter ->
        filter.type.isLocationFilterType() && filter.values.size == 1
    }

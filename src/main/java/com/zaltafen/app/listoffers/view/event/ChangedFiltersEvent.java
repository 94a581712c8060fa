/*
 * Carries a filter type and whether any of that type's options is checked. The flag is either
 * given directly or worked out from a list of filter options.
 */
package com.zaltafen.app.listoffers.view.event;

import com.zaltafen.app.listoffers.view.model.FiltersViewModel;
import com.zaltafen.app.search.domain.model.FilterType;

import java.util.List;

public class ChangedFiltersEvent {
    private boolean someFilterActivated = false;
    private FilterType filterType;

    public ChangedFiltersEvent(FilterType filterType, boolean someFilterActivated){
        this.filterType = filterType;
        this.someFilterActivated = someFilterActivated;
    }

    /**
     * The list must hold at least one option, because the type is read from the first one. The
     * flag turns true at the first checked option and stays false when none is checked.
     */
    public ChangedFiltersEvent(List<FiltersViewModel.FilterOptions> filters){
        filterType = filters.get(0).getFilterType();
        for(FiltersViewModel.FilterOptions option : filters)
            if (option.isChecked()) { someFilterActivated = true; break; }
    }

    public FilterType getFilterType(){
        return filterType;
    }

    public boolean isSomeFilterActivated(){  return someFilterActivated; }
}

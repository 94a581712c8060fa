/*
 * An event carrying which filter type changed and whether any of its options is checked. The list
 * constructor derives both values from the options themselves.
 */
package com.zaltafen.app.offerlist.view.event;

import com.zaltafen.app.offerlist.view.model.FiltersViewModel;
import com.zaltafen.app.search.domain.model.FilterType;

import java.util.List;

public class ChangedFiltersEvent {

    private FilterType filterType;
    private boolean someFilterActivated = false;

    public ChangedFiltersEvent(FilterType filterType, boolean someFilterActivated) {
        this.filterType = filterType;
        this.someFilterActivated = someFilterActivated;
    }

    public ChangedFiltersEvent(List<FiltersViewModel.FilterOptions> filters) {
        // The type comes from the first option, so an empty list throws IndexOutOfBoundsException.
        // The other options' types are not checked.
        this.filterType = filters.get(0).getFilterType();
        // Stops at the first checked option. If none is checked, the flag keeps its false initial
        // value.
        for (FiltersViewModel.FilterOptions option : filters) {
            if (option.isChecked()) {
                this.someFilterActivated = true;
                break;
            }
        }
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public boolean isSomeFilterActivated() {
        return someFilterActivated;
    }
}

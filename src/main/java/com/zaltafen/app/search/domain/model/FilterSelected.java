/*
 * A plain mutable bean that holds one filter type, the options chosen for it and an "all" flag. It
 * does no validation and has no constructor, so the options list stays null until setOptions is
 * called.
 */
package com.zaltafen.app.search.domain.model;

import com.zaltafen.app.offerlist.view.model.FiltersViewModel;

import java.util.List;

//Selected options of one filter type.
public class FilterSelected {

    private List<FiltersViewModel.FilterOptions> options;
    private FilterType filterType;
    /**
     * This flag is stored separately from the options list, and nothing here keeps the two
     * consistent.
     */
    private boolean all;

    public List<FiltersViewModel.FilterOptions> getOptions() {
        return options;
    }

    public void setOptions(List<FiltersViewModel.FilterOptions> options) {
        this.options = options;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filter) {
        this.filterType = filter;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}

/*
 * Describes one filter group for display: its FilterType, a title, and a list of FilterOptions,
 * each holding a key, a display title, a count string, a checked flag and its own FilterType. The
 * defaults are a null type, an empty title and an empty mutable list, so title and options can be
 * read on a fresh instance without null checks.
 */
package com.zaltafen.app.listoffers.view.model;

import com.zaltafen.app.search.domain.model.FilterType;

import java.util.ArrayList;
import java.util.List;

public class FiltersViewModel {

    private FilterType filterType = null;
    private CharSequence title = "";
    private List<FilterOptions> options = new ArrayList<>();

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public List<FilterOptions> getOptions() {
        return options;
    }

    public void setOptions(List<FilterOptions> options) {
        // Keeps the given list itself, so later changes to that list show through getOptions.
        this.options = options;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    /**
     * FilterOptions is a non-static inner class, so each instance must be created from an existing
     * FiltersViewModel, as outer.new FilterOptions().
     */
    public class FilterOptions {

        private String key;
        private String title;
        /**
         * The found count is held as text ready for display; it is not a number.
         */
        private String numberFound;
        /**
         * Options start unchecked, and the option's type starts null until set.
         */
        private boolean checked = false;
        private FilterType filterType = null;

        public FilterType getFilterType() {
            return filterType;
        }

        public void setFilterType(FilterType filterType) {
            this.filterType = filterType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNumberFound() {
            return numberFound;
        }

        public void setNumberFound(String numberFound) {
            this.numberFound = numberFound;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

/*
 * Describes one filter group: a title, a filter type and a mutable list of options, each with its
 * own key, title, count text, checked flag and type. Nothing here keeps the group's filter type in
 * step with its options' types.
 */
package com.zaltafen.app.offerlist.view.model;

import com.zaltafen.app.search.domain.model.FilterType;

import java.util.ArrayList;
import java.util.List;

public class FiltersViewModel {
    /**
     * Non-static inner class, so each option holds a reference to an enclosing FiltersViewModel
     * and must be created through one, as in group.new FilterOptions().
     */
    public class FilterOptions {


        private String key;
        private String title;
        /**
         * Held as text; nothing here parses or checks it as a number.
         */
        private String numberFound;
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


    /**
     * The title starts as an empty string rather than null and the options list starts empty, so a
     * fresh group can be read without null checks.
     */
    private CharSequence title = "";
    private List<FiltersViewModel.FilterOptions> options = new ArrayList<>();
    private FilterType filterType = null;

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public List<FiltersViewModel.FilterOptions> getOptions() {
        return options;
    }

    /**
     * Replaces the list reference; getOptions returns that same live list, so edits made through
     * it change this group.
     */
    public void setOptions(List<FiltersViewModel.FilterOptions> options) {
        this.options = options;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }
}

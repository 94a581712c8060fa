/*
 * Asks for the filters drawer to open or close and names the filter section concerned. It offers
 * no setters, and isClose is simply the negation of isOpen.
 */
package com.zaltafen.app.offerlist.view.event;

import com.zaltafen.app.search.domain.model.FilterType;

public class OpenOrCloseFiltersDrawerEvent {

    private boolean isOpen;
    private FilterType section;

    public OpenOrCloseFiltersDrawerEvent(boolean isOpen, FilterType section) {
        this.isOpen = isOpen;
        this.section = section;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isClose() {
        return !isOpen;
    }

    public FilterType getSection() {
        return section;
    }
}

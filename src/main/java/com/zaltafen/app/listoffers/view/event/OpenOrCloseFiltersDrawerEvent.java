package com.zaltafen.app.listoffers.view.event;

import com.zaltafen.app.search.domain.model.FilterType;

/**
 * Event thrown to open or close the Drawer layout for the filters.
 */
public class OpenOrCloseFiltersDrawerEvent {

    private boolean isOpen;

    private FilterType section;

    /**
     * The flag is kept as given, and isClose is always its negation, so the event never means both
     * or neither.
     */
    public OpenOrCloseFiltersDrawerEvent (boolean isOpen, FilterType filterType){
        this.isOpen = isOpen;
        this.section = filterType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isClose(){
        return !isOpen;
    }

    public FilterType getSection() { return this.section; }
}

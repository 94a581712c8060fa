package com.zaltafen.app.base.view.fragment;

/**
 * Implemented by list based views that load more items on demand.
 */
public interface MoreItemsLoader {

    /**
     * Called when the user needs more items in the list.
     */
    void onUserNeedsMoreItems();
}

package com.zaltafen.app.tagging.viewer.state;

import com.zaltafen.app.tagging.viewer.widget.TaggingListView;

/**
 * Represents the state of the Tagging Viewer.
 */

public interface TaggingViewerState {

    /**
     * Does the tagging viewer have to track a new screen.
     *
     * @param screenName screen name that has been tracked
     */
    void addScreenTag(String screenName);

    /**
     * Does the tagging viewer have to track a new click.
     *
     * @param clickName click name that has been tracked
     */
    void addClickTag(String clickName);

    /**
     * Does the tagging viewer have to track a new event.
     *
     * @param eventName event name that has been tracked
     */
    void addEventTag(String eventName);

    /**
     * Sets the tagging viewer list view that must handle the tagging viewer ui events.
     *
     * @param taggingListView list view
     */
    void setCurrentListView(TaggingListView taggingListView);

    /**
     * Clears the current tagging viewer list view in state.
     */
    void clearCurrentListView();

    /**
     * Refresh the list view (i.e. creates again the list view from state information).
     */
    void refreshList();
}

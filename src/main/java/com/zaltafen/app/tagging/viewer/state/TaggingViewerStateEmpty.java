/*
 * Disabled form of the Tagging Viewer state. Every method is a no-op, so added tags are dropped
 * and any list view passed in is neither kept nor refreshed.
 */
package com.zaltafen.app.tagging.viewer.state;

import com.zaltafen.app.tagging.viewer.widget.TaggingListView;

/**
 * State of Tagging Viewer when it is disabled.
 */
public class TaggingViewerStateEmpty implements TaggingViewerState {

    @Override
    public void addScreenTag(String screenName) {

    }

    @Override
    public void addClickTag(String clickName) {

    }

    @Override
    public void addEventTag(String eventName) {

    }

    @Override
    public void setCurrentListView(TaggingListView taggingListView) {

    }

    @Override
    public void clearCurrentListView() {

    }

    @Override
    public void refreshList() {

    }

}

/*
 * Records recent tags with their kind and mirrors them into a list view while one is attached.
 * Each add method queues the tag and, if a view is set, appends a matching row at once.
 * refreshList rebuilds the attached view from the queue, so tags added while no view was attached
 * show up after the next set and refresh.
 */
package com.zaltafen.app.tagging.viewer.state;

import android.support.annotation.Nullable;
import androidx.core.util.Pair;

import com.zaltafen.app.tagging.viewer.widget.TaggingListView;

import java.util.Queue;

import org.apache.commons.collections4.queue.CircularFifoQueue;

/**
 * Real state of Tagging Viewer when it is enabled.
 */
public class TaggingViewerStateImpl implements TaggingViewerState {

    private static final String TYPE_SCREEN = "screen";
    private static final String TYPE_CLICK = "click";
    private static final String TYPE_EVENT = "event";

    /**
     * CircularFifoQueue of size 5 drops the oldest pair when a sixth is added: after tags A to F
     * it holds B to F. A refresh therefore shows at most five rows, though live adds can grow the
     * list past that.
     */
    private final Queue<Pair<String, String>> taggingsAndTypes = new CircularFifoQueue<>(5);
    /**
     * Null while no view is attached; the add methods then only record into the queue.
     */
    @Nullable private TaggingListView currentTaggingListView = null;

    @Override
    public void addScreenTag(String screenName) {
        taggingsAndTypes.add(Pair.create(screenName, TYPE_SCREEN));

        if (currentTaggingListView != null) {
            currentTaggingListView.addScreenTag(screenName);
        }
    }

    @Override
    public void addClickTag(String clickName) {
        taggingsAndTypes.add(Pair.create(clickName, TYPE_CLICK));

        if (currentTaggingListView != null) {
            currentTaggingListView.addClickTag(clickName);
        }
    }

    @Override
    public void addEventTag(String eventName) {
        taggingsAndTypes.add(Pair.create(eventName, TYPE_EVENT));

        if (currentTaggingListView != null) {
            currentTaggingListView.addEventTag(eventName);
        }
    }

    @Override
    public void setCurrentListView(TaggingListView taggingListView) {
        currentTaggingListView = taggingListView;
    }

    @Override
    public void clearCurrentListView() {
        currentTaggingListView = null;
    }

    @Override
    public void refreshList() {
        if (currentTaggingListView != null) {
            // Clears the rows already shown first, so replayed tags are not stacked on top of
            // them.
            currentTaggingListView.removeAllViews();

            for (final Pair<String, String> taggingAndType : taggingsAndTypes) {
                final String type = taggingAndType.second;

                if (type.equals(TYPE_SCREEN)) {
                    currentTaggingListView.addScreenTag(taggingAndType.first);
                } else if (type.equals(TYPE_CLICK)) {
                    currentTaggingListView.addClickTag(taggingAndType.first);
                } else if (type.equals(TYPE_EVENT)) {
                    currentTaggingListView.addEventTag(taggingAndType.first);
                }
            }
        }
    }
}

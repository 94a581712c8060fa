/*
 * Wraps an activity's content together with a tag list and ties that list to the shared viewer
 * state across the lifecycle. onResume hands the state the list found by injectIntoCurrentLayout
 * and has it redraw from stored tags. onPause detaches the list, so later tags are only queued.
 * Without a prior inject, onResume passes null and nothing is drawn.
 */
package com.zaltafen.app.tagging.viewer.uimanager;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.zaltafen.app.R;
import com.zaltafen.app.tagging.viewer.state.TaggingViewerState;
import com.zaltafen.app.tagging.viewer.widget.TaggingListView;

public class TaggingViewerUiManagerImpl implements TaggingViewerUiManager {

    private final TaggingViewerState taggingViewerState;
    @Nullable private TaggingListView taggingListView;

    public TaggingViewerUiManagerImpl(TaggingViewerState taggingViewerState) {
        this.taggingViewerState = taggingViewerState;
    }

    @Override
    public void injectIntoCurrentLayout(Activity activity) {
        wrapActivityLayout(activity);
    }

    private void wrapActivityLayout(Activity activity) {
        final ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child of the content frame is moved into the wrapper; any further
        // children stay where they are.
        final View activityContentView = rootView.getChildAt(0);
        final View taggingsViewWrapper = activity.getLayoutInflater().inflate(R.layout.tagging_view_wrapper, rootView, false);
        final ViewGroup activityContainer = (ViewGroup) taggingsViewWrapper.findViewById(R.id.tagging_viewer_activity_container);

        taggingListView = (TaggingListView) taggingsViewWrapper.findViewById(R.id.tagging_viewer_tags_list);

        // The view must leave its old parent before it is added to the container, because Android
        // throws if a view that still has a parent is added.
        rootView.removeView(activityContentView);
        activityContainer.addView(activityContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(taggingsViewWrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResume() {
        taggingViewerState.setCurrentListView(taggingListView);
        taggingViewerState.refreshList();
    }

    @Override
    public void onPause() {
        taggingViewerState.clearCurrentListView();
    }
}

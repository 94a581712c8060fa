/*
 * Vertical list of tag rows, packed to the bottom right. Each row is inflated from one item
 * layout, with its name and a single visible indicator for screen, click or event. New rows are
 * appended, and the list trims itself to ten, dropping the oldest first. An optional listener is
 * told when the view is attached to or detached from a window.
 */
package com.zaltafen.app.tagging.viewer.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltafen.app.R;

public class TaggingListView extends LinearLayout {

    public interface LifecycleListener {
        void onAttach();
        void onDetach();
    }

    /**
     * Null until setLifecycleListener is called; attach and detach then notify nobody.
     */
    private LifecycleListener lifecycleListener;

    public TaggingListView(Context context) {
        super(context);
        init();
    }

    public TaggingListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TaggingListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so the layout is the same whether the view is built in
     * code or from XML.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    public void addScreenTag(String screen) {
        // Passing this as parent with attach set to false gives the row LinearLayout params
        // without adding it; addView then adds it and applies the cap.
        final View trackingItem = LayoutInflater.from(getContext()).inflate(R.layout.tagging_view_item, this, false);
        ((TextView) trackingItem.findViewById(R.id.tracking_name)).setText(screen);
        trackingItem.findViewById(R.id.tracking_screen_indicator).setVisibility(VISIBLE);

        addView(trackingItem);
    }

    public void addClickTag(String click) {
        final View trackingItem = LayoutInflater.from(getContext()).inflate(R.layout.tagging_view_item, this, false);
        ((TextView) trackingItem.findViewById(R.id.tracking_name)).setText(click);
        trackingItem.findViewById(R.id.tracking_click_indicator).setVisibility(VISIBLE);

        addView(trackingItem);
    }

    public void addEventTag(String event) {
        final View trackingItem = LayoutInflater.from(getContext()).inflate(R.layout.tagging_view_item, this, false);
        ((TextView) trackingItem.findViewById(R.id.tracking_name)).setText(event);
        trackingItem.findViewById(R.id.tracking_event_indicator).setVisibility(VISIBLE);

        addView(trackingItem);
    }

    @Override
    public void addView(View child) {
        super.addView(child);

        // keep at most ten items, dropping the oldest
        if (getChildCount() == 11) {
            // The tag methods add rows one at a time through this override, so the count reaches
            // 11 only right after an append. Index 0 is the earliest row.
            removeViewAt(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (lifecycleListener != null) {
            lifecycleListener.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (lifecycleListener != null) {
            lifecycleListener.onDetach();
        }
    }
}

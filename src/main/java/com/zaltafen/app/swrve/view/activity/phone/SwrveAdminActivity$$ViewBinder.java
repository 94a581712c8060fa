/*
 * Connects a SwrveAdminActivity to its layout. The InnerUnbinder constructor looks up the user-id
 * TextView and four buttons in source, stores the text view in the activity, and wires each button
 * to one click handler on the activity. It keeps the button views so that unbind can later detach
 * their listeners and drop every reference to the activity. bind must run after the layout is set,
 * since every lookup is required.
 */
package com.zaltafen.app.swrve.view.activity.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaltafen.app.R;

public class SwrveAdminActivity$$ViewBinder<T extends SwrveAdminActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SwrveAdminActivity> implements Unbinder {
        protected T target;

        private View copyUserIdView;
        private View shareUserIdView;
        private View openQAWebView;
        private View openConfluenceView;

        protected InnerUnbinder(final T target, final Finder finder, Object source) {
            this.target = target;

            View view;
            // The quoted strings only describe the binding in the exception thrown when a required
            // view is missing from the layout.
            target.swrveTV = finder.findRequiredViewAsType(source, R.id.tv_swrve_user_id, "field 'swrveTV'", TextView.class);
            view = finder.findRequiredView(source, R.id.bt_clipboard, "method 'onCopyUserId'");
            copyUserIdView = view;
            // DebouncingOnClickListener forwards a click to doClick and ignores clicks that follow
            // before it re-enables itself, so a quick double tap calls onCopyUserId once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onCopyUserId();
                }
            });
            view = finder.findRequiredView(source, R.id.bt_share, "method 'onShareUserId'");
            shareUserIdView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onShareUserId();
                }
            });
            view = finder.findRequiredView(source, R.id.bt_open_swrve_web, "method 'onOpenQAWeb'");
            openQAWebView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onOpenQAWeb();
                }
            });
            view = finder.findRequiredView(source, R.id.bt_open_confluence, "method 'onOpenConfluence'");
            openConfluenceView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onOpenConfluence();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // target doubles as the bound flag: the last step of unbind sets it to null, so a
            // second call fails here instead of touching cleared views.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.swrveTV = null;

            // The anonymous listeners capture target, so leaving them on the views would keep the
            // activity reachable after unbind.
            copyUserIdView.setOnClickListener(null);
            copyUserIdView = null;
            shareUserIdView.setOnClickListener(null);
            shareUserIdView = null;
            openQAWebView.setOnClickListener(null);
            openQAWebView = null;
            openConfluenceView.setOnClickListener(null);
            openConfluenceView = null;
            this.target = null;
        }
    }
}

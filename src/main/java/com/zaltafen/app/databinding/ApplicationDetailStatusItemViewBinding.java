/*
 * Binds the six views of the application_detail_status_item_view layout, a ConstraintLayout
 * holding an ImageView, three TextViews and two Dividers. inflate inflates the layout and passes
 * the root to bind. bind looks up each child by ID and either returns a binding holding all six or
 * throws, naming the first one that is missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.Divider;

public final class ApplicationDetailStatusItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applicationListTimelineBullet;

  @NonNull
  public final TextView applicationListTimelineTitle;

  @NonNull
  public final TextView applicationStatusDate;

  @NonNull
  public final TextView applicationStatusDescription;

  /**
   * Required even when hidden, since lookup by ID ignores visibility; the same holds for lineTop.
   */
  @NonNull
  public final Divider lineBottom;

  @NonNull
  public final Divider lineTop;

  private ApplicationDetailStatusItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applicationListTimelineBullet,
      @NonNull TextView applicationListTimelineTitle, @NonNull TextView applicationStatusDate,
      @NonNull TextView applicationStatusDescription, @NonNull Divider lineBottom,
      @NonNull Divider lineTop) {
    this.rootView = rootView;
    this.applicationListTimelineBullet = applicationListTimelineBullet;
    this.applicationListTimelineTitle = applicationListTimelineTitle;
    this.applicationStatusDate = applicationStatusDate;
    this.applicationStatusDescription = applicationStatusDescription;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the full form is offered. parent must be non-null when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static ApplicationDetailStatusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the item root that bind needs and not the
    // parent.
    View root = inflater.inflate(R.layout.application_detail_status_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationDetailStatusItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the first ID that was not found.
    missingId: {
      id = R.id.applicationListTimelineBullet;
      ImageView applicationListTimelineBullet = ViewBindings.findChildViewById(rootView, id);
      if (applicationListTimelineBullet == null) {
        break missingId;
      }

      id = R.id.applicationListTimelineTitle;
      TextView applicationListTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationListTimelineTitle == null) {
        break missingId;
      }

      id = R.id.applicationStatusDate;
      TextView applicationStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusDate == null) {
        break missingId;
      }

      id = R.id.applicationStatusDescription;
      TextView applicationStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusDescription == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      Divider lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      Divider lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ApplicationDetailStatusItemViewBinding((ConstraintLayout) rootView,
          applicationListTimelineBullet, applicationListTimelineTitle, applicationStatusDate,
          applicationStatusDescription, lineBottom, lineTop);
    }
    // For example, with lineTop absent and the other five present, id is R.id.lineTop, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_alerts layout and holds typed references to its views, so callers don't
 * look them up again. Callers either use an inflate method, which inflates and then hands the
 * result to bind, or call bind directly on a view that is already inflated. bind resolves every
 * required view by id and calls the private constructor only once all of them are found, so every
 * field is non-null. The nested toolbar view is wrapped in its own ItemToolbarSimpleBinding. A
 * missing view makes bind throw rather than return a partial binding.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.base.ui.widget.EmptyStateView;

import net.zaltafen.mobile.android.R;

public final class ActivityAlertsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alerts;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EmptyStateView empty;

  @NonNull
  public final MaterialButton newSearch;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ItemToolbarSimpleBinding toolbar;

  private ActivityAlertsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView alerts,
      @NonNull LinearLayout content, @NonNull NestedScrollView content2,
      @NonNull EmptyStateView empty, @NonNull MaterialButton newSearch,
      @NonNull FrameLayout progress, @NonNull ItemToolbarSimpleBinding toolbar) {
    this.rootView = rootView;
    this.alerts = alerts;
    // The content field holds the NestedScrollView found under R.id.content, not the root
    // LinearLayout passed as the content parameter.
    this.content = content2;
    this.empty = empty;
    this.newSearch = newSearch;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // the root from it, while the returned view stays the layout root that bind needs rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_alerts, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break the id names the first missing
    // view in this order; for example, if alerts is found but empty is not, the message names
    // empty.
    missingId: {
      id = R.id.alerts;
      RecyclerView alerts = rootView.findViewById(id);
      if (alerts == null) {
        break missingId;
      }

      LinearLayout content = (LinearLayout) rootView;

      id = R.id.content;
      NestedScrollView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyStateView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.newSearch;
      MaterialButton newSearch = rootView.findViewById(id);
      if (newSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ItemToolbarSimpleBinding binding_toolbar = ItemToolbarSimpleBinding.bind(toolbar);

      return new ActivityAlertsBinding((LinearLayout) rootView, alerts, content, content2, empty,
          newSearch, progress, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

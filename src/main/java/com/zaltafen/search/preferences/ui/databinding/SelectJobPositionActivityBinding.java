/*
 * Binds the views of the select_job_position_activity layout to typed fields, so callers can reach
 * the clear button, the list, the search field and the toolbar without looking them up by id. Both
 * inflate calls build the view tree unattached, add it to the parent only when asked, and then
 * hand it to bind. bind finds each child by id and fails on the first one that is absent.
 */
package com.zaltafen.search.preferences.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zaltafen.search.preferences.ui.R;

/**
 * workPositionLayout is the root view itself, so that field and getRoot() return the same
 * LinearLayout object.
 */
public final class SelectJobPositionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton autocompleteClear;

  @NonNull
  public final RecyclerView jobPositions;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout workPositionLayout;

  private SelectJobPositionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton autocompleteClear, @NonNull RecyclerView jobPositions,
      @NonNull EditText searchTerm, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout workPositionLayout) {
    this.rootView = rootView;
    this.autocompleteClear = autocompleteClear;
    this.jobPositions = jobPositions;
    this.searchTerm = searchTerm;
    this.toolbar = toolbar;
    this.workPositionLayout = workPositionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectJobPositionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater applies no parent layout params and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectJobPositionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout's own root rather
    // than the parent. Attaching is then done by hand below, which keeps root pointing at the
    // layout for bind.
    View root = inflater.inflate(R.layout.select_job_position_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectJobPositionActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    // Lookups run in field order. If several views are absent, only the first one is named in the
    // exception; for example, autocompleteClear is reported before job_positions.
    missingId: {
      id = R.id.autocompleteClear;
      MaterialButton autocompleteClear = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteClear == null) {
        break missingId;
      }

      id = R.id.job_positions;
      RecyclerView jobPositions = ViewBindings.findChildViewById(rootView, id);
      if (jobPositions == null) {
        break missingId;
      }

      id = R.id.search_term;
      EditText searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used as workPositionLayout. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout workPositionLayout = (LinearLayout) rootView;

      return new SelectJobPositionActivityBinding((LinearLayout) rootView, autocompleteClear,
          jobPositions, searchTerm, toolbar, workPositionLayout);
    }
    // Reached only through a break, so id still holds the resource id of the view that was not
    // found. getResourceName turns that id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

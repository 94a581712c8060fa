/*
 * Wraps the select_job_position_item layout, whose root is a single TextView, in a binding object
 * for use as one list row.
 */
package com.zaltafen.search.preferences.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.search.preferences.ui.R;

public final class SelectJobPositionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView jobPositionItem;

  private SelectJobPositionItemBinding(@NonNull TextView rootView,
      @NonNull TextView jobPositionItem) {
    this.rootView = rootView;
    this.jobPositionItem = jobPositionItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectJobPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView root is returned, then added to the parent by hand only
    // if attachToParent is set.
    View root = inflater.inflate(R.layout.select_job_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectJobPositionItemBinding bind(@NonNull View rootView) {
    // The root is used directly with no child lookup that could report it, so a null root is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row has no children to find. The root is cast to TextView and stored as both rootView
    // and jobPositionItem, so any other root type throws ClassCastException.
    TextView jobPositionItem = (TextView) rootView;

    return new SelectJobPositionItemBinding((TextView) rootView, jobPositionItem);
  }
}

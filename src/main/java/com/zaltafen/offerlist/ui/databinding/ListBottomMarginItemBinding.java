/*
 * Wraps a layout with no id-bound children, so the binding carries only its root view; inflate
 * creates it detached, optionally adds it to parent, and passes it to bind.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.offerlist.ui.R;

public final class ListBottomMarginItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListBottomMarginItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBottomMarginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_bottom_margin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomMarginItemBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so its only failure is a null root, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListBottomMarginItemBinding((View) rootView);
  }
}

/*
 * Typed holder for the delete account screen: a LinearLayout root with a FrameLayout container and
 * a toolbar. Creation always ends in bind, which fills the fields only when both children are
 * found and otherwise throws with the missing id's name.
 */
package com.zaltafen.deleteaccount.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.deleteaccount.ui.R;

public final class DeleteAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteAccountContainer;

  @NonNull
  public final LinearLayout deleteAccountRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private DeleteAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteAccountContainer, @NonNull LinearLayout deleteAccountRoot,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.deleteAccountContainer = deleteAccountContainer;
    this.deleteAccountRoot = deleteAccountRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root instead of
    // parent; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.delete_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked container first, then toolbar, and each assignment to id comes before its
    // lookup, so a break reports the view that was actually missing.
    missingId: {
      id = R.id.deleteAccountContainer;
      FrameLayout deleteAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      // This is the same object as rootView, cast so the field has the layout's type.
      LinearLayout deleteAccountRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DeleteAccountActivityBinding((LinearLayout) rootView, deleteAccountContainer,
          deleteAccountRoot, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

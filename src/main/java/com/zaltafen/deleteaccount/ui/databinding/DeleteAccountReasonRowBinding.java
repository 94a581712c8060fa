/*
 * Binds one row of the deletion reasons, a FrameLayout around a single CheckBox, from
 * delete_account_reason_row, and throws if the CheckBox is absent.
 */
package com.zaltafen.deleteaccount.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.deleteaccount.ui.R;

public final class DeleteAccountReasonRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox deleteAccountReason;

  private DeleteAccountReasonRowBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox deleteAccountReason) {
    this.rootView = rootView;
    this.deleteAccountReason = deleteAccountReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a parent, so the row can take its layout params from the
   * container it goes into; pass attachToParent as false when other code will add the row.
   */
  @NonNull
  public static DeleteAccountReasonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account_reason_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountReasonRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteAccountReason;
      CheckBox deleteAccountReason = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReason == null) {
        break missingId;
      }

      // This throws ClassCastException if the row's top view is not a FrameLayout.
      return new DeleteAccountReasonRowBinding((FrameLayout) rootView, deleteAccountReason);
    }
    // Here id is always deleteAccountReason, the only view that is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the account deletion info view: cancel and continue buttons and an explanatory text view
 * under a NestedScrollView root. Only bind is offered. It checks cancel, then continue, then the
 * text, and throws on the first absent one, naming its resource.
 */
package com.zaltafen.deleteaccount.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.deleteaccount.ui.R;

public final class FragmentDeleteAccountInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton deleteAccountInfoCancel;

  @NonNull
  public final MaterialButton deleteAccountInfoContinue;

  @NonNull
  public final NestedScrollView deleteAccountInfoRoot;

  @NonNull
  public final TextView deleteAccountInfoWhatHappensText;

  private FragmentDeleteAccountInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton deleteAccountInfoCancel,
      @NonNull MaterialButton deleteAccountInfoContinue,
      @NonNull NestedScrollView deleteAccountInfoRoot,
      @NonNull TextView deleteAccountInfoWhatHappensText) {
    this.rootView = rootView;
    this.deleteAccountInfoCancel = deleteAccountInfoCancel;
    this.deleteAccountInfoContinue = deleteAccountInfoContinue;
    this.deleteAccountInfoRoot = deleteAccountInfoRoot;
    this.deleteAccountInfoWhatHappensText = deleteAccountInfoWhatHappensText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteAccountInfoCancel;
      MaterialButton deleteAccountInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInfoCancel == null) {
        break missingId;
      }

      id = R.id.deleteAccountInfoContinue;
      MaterialButton deleteAccountInfoContinue = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInfoContinue == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not touch id, so a missing text view is still
      // reported under its own id; a wrong root type throws ClassCastException before the text is
      // checked.
      NestedScrollView deleteAccountInfoRoot = (NestedScrollView) rootView;

      id = R.id.deleteAccountInfoWhatHappensText;
      TextView deleteAccountInfoWhatHappensText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountInfoWhatHappensText == null) {
        break missingId;
      }

      // rootView and deleteAccountInfoRoot are the same object, so getRoot and the named field
      // always agree.
      return new FragmentDeleteAccountInfoBinding((NestedScrollView) rootView,
          deleteAccountInfoCancel, deleteAccountInfoContinue, deleteAccountInfoRoot,
          deleteAccountInfoWhatHappensText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // callers that want to handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

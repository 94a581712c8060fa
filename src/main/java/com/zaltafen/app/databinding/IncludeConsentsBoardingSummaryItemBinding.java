/*
 * Wraps a summary item layout whose root is itself a single TextView, so the binding has no child
 * fields and the root is the only reference it offers.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.app.R;

public final class IncludeConsentsBoardingSummaryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IncludeConsentsBoardingSummaryItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConsentsBoardingSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attaching is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.include_consents_boarding_summary_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConsentsBoardingSummaryItemBinding bind(@NonNull View rootView) {
    // A null root throws immediately rather than producing a binding around nothing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made; the root must itself be a TextView, otherwise the cast throws
    // ClassCastException.
    return new IncludeConsentsBoardingSummaryItemBinding((TextView) rootView);
  }
}

/*
 * Binds the signup_skip_button layout, whose FrameLayout root must contain a MaterialButton with
 * ID outlined. inflate creates the tree unattached, optionally adds it to parent, and delegates to
 * bind, which looks up the button and throws a NullPointerException carrying the ID's resource
 * name when it is absent.
 */
package com.zaltafen.app.databinding;

import com.zaltafen.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SignupSkipButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton outlined;

  private SignupSkipButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton outlined) {
    this.rootView = rootView;
    this.outlined = outlined;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the binding always wraps the layout
    // root; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.signup_skip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSkipButtonBinding bind(@NonNull View rootView) {
    int id = R.id.outlined;
    MaterialButton outlined = ViewBindings.findChildViewById(rootView, id);
    if (outlined == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new SignupSkipButtonBinding((FrameLayout) rootView, outlined);
  }
}

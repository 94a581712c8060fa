/*
 * Creates the deprecated-app screen binding, whose LinearLayout root must contain a
 * playStoreButton. Both inflate overloads end in bind, which casts the root and looks up the
 * button. If the button is absent, bind throws with the button id's resource name.
 */
package com.zaltafen.deprecate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.deprecate.ui.R;

public final class ActivityDeprecatedAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appDeprecatedRoot;

  @NonNull
  public final MaterialButton playStoreButton;

  private ActivityDeprecatedAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appDeprecatedRoot, @NonNull MaterialButton playStoreButton) {
    this.rootView = rootView;
    this.appDeprecatedRoot = appDeprecatedRoot;
    this.playStoreButton = playStoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeprecatedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeprecatedAppBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view manually, so root is the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_deprecated_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeprecatedAppBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before any id check.
    LinearLayout appDeprecatedRoot = (LinearLayout) rootView;

    int id;
    // The only required child; the break leaves id set for the error message below.
    missingId: {
      id = R.id.playStoreButton;
      MaterialButton playStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (playStoreButton == null) {
        break missingId;
      }

      return new ActivityDeprecatedAppBinding((LinearLayout) rootView, appDeprecatedRoot,
          playStoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

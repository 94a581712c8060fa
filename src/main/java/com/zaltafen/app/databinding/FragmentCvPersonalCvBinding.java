/*
 * Binds the personal CV fragment layout, whose LinearLayout root holds one FrameLayout found by
 * ID. inflate builds the tree and optionally adds it to a parent, and bind throws a
 * NullPointerException naming the ID if the frame is absent.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class FragmentCvPersonalCvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout uploadCvFragment;

  private FragmentCvPersonalCvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout uploadCvFragment) {
    this.rootView = rootView;
    this.uploadCvFragment = uploadCvFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvPersonalCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because the parent only supplies layout params and addView
    // below does the attaching. A true attachToParent with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cv_personal_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvPersonalCvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.uploadCvFragment;
      FrameLayout uploadCvFragment = ViewBindings.findChildViewById(rootView, id);
      if (uploadCvFragment == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCvPersonalCvBinding((LinearLayout) rootView, uploadCvFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

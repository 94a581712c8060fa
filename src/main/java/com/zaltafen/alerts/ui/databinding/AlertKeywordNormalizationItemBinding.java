/*
 * Wraps the single RadioButton that forms the whole alert_keyword_normalization_item layout, so
 * inflate and bind do no child lookups and getRoot is the only accessor.
 */
package com.zaltafen.alerts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.alerts.ui.R;

public final class AlertKeywordNormalizationItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private AlertKeywordNormalizationItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertKeywordNormalizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_keyword_normalization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertKeywordNormalizationItemBinding bind(@NonNull View rootView) {
    // The null check is done by hand despite the annotation, so a null view fails with a named
    // NullPointerException instead of reaching the cast. A non-null view that is not a RadioButton
    // still throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlertKeywordNormalizationItemBinding((RadioButton) rootView);
  }
}

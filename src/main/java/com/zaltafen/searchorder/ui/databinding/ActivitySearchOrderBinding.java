/*
 * Binds the activity_search_order layout to typed fields: an app bar, a toolbar, a
 * LabeledRadioGroup, two LabeledRadioButtons and an apply button. Callers either inflate the
 * layout, which gives a LinearLayout root that is added to a parent only when asked, or call bind
 * on an existing root. Both paths end in bind, which resolves all six children before the object
 * is built. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.zaltafen.searchorder.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.base.ui.widget.LabeledRadioButton;
import com.zaltafen.base.ui.widget.LabeledRadioGroup;
import com.zaltafen.searchorder.ui.R;

/**
 * Each public field is assigned once, in the private constructor, from views that bind has already
 * checked for null. A built binding therefore never holds a null view.
 */
public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button applyOrderButton;

  @NonNull
  public final LabeledRadioButton orderRelevance;

  @NonNull
  public final LabeledRadioGroup orderSelector;

  @NonNull
  public final LabeledRadioButton orderUpdate;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button applyOrderButton, @NonNull LabeledRadioButton orderRelevance,
      @NonNull LabeledRadioGroup orderSelector, @NonNull LabeledRadioButton orderUpdate,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyOrderButton = applyOrderButton;
    this.orderRelevance = orderRelevance;
    this.orderSelector = orderSelector;
    this.orderUpdate = orderUpdate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the layout root, not the parent, comes back. Attaching
    // is done by hand afterwards, only when requested.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    // The six lookups run in a fixed order: appBar, applyOrderButton, orderRelevance,
    // orderSelector, orderUpdate, toolbar. If both orderRelevance and toolbar are absent, the
    // block stops at orderRelevance and only that id is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applyOrderButton;
      Button applyOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (applyOrderButton == null) {
        break missingId;
      }

      id = R.id.orderRelevance;
      LabeledRadioButton orderRelevance = ViewBindings.findChildViewById(rootView, id);
      if (orderRelevance == null) {
        break missingId;
      }

      id = R.id.orderSelector;
      LabeledRadioGroup orderSelector = ViewBindings.findChildViewById(rootView, id);
      if (orderSelector == null) {
        break missingId;
      }

      id = R.id.orderUpdate;
      LabeledRadioButton orderUpdate = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A wrong root type
      // then shows up as ClassCastException rather than as a missing view.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, appBar, applyOrderButton,
          orderRelevance, orderSelector, orderUpdate, toolbar);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, and the failure is reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
